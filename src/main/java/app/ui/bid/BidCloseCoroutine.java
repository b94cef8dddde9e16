/*
 * Coroutine body that points a BidViewModel at a market. When run, it calls setMarket with the
 * captured market name and id and the strings "CLOSE" and "JODI_DIGIT", then finishes without
 * suspending. invoke builds a fresh copy bound to the given continuation through create and runs
 * it at once.
 */
package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BidCloseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BidViewModel viewModel;

    public final long marketId;

    public final String marketName;

    public BidCloseCoroutine(BidViewModel bidViewModel, long j, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bidViewModel;
        this.marketId = j;
        this.marketName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BidCloseCoroutine(this.viewModel, this.marketId, this.marketName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BidCloseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so setMarket is never
        // reached after an error.
        ResultKt.throwOnFailure(obj);
        this.viewModel.setMarket(this.marketName, this.marketId, "CLOSE", "JODI_DIGIT");
        return Unit.INSTANCE;
    }
}
