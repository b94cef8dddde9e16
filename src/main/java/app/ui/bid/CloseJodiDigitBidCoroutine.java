/*
 * Coroutine body that sets a BidViewModel to a market for the CLOSE session of the JODI_DIGIT
 * game, using the market name and id captured at construction. It finishes in a single step
 * without suspending.
 */
package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CloseJodiDigitBidCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BidViewModel model;
    public final long marketId;
    public final String marketName;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation copies the captured fields into a fresh instance through create and
        // starts it with Unit as the resume value.
        return ((CloseJodiDigitBidCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CloseJodiDigitBidCoroutine(BidViewModel bidViewModel, long marketId, String marketName, Continuation continuation) {
        super(2, continuation);
        this.model = bidViewModel;
        this.marketId = marketId;
        this.marketName = marketName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CloseJodiDigitBidCoroutine(this.model, this.marketId, this.marketName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value is a failure, before any view model call is made.
        ResultKt.throwOnFailure(result);
        this.model.setMarket(this.marketName, this.marketId, "CLOSE", "JODI_DIGIT");
        return Unit.INSTANCE;
    }
}
