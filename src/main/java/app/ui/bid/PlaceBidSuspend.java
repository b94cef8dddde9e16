/*
 * Coroutine body that passes the captured number, amount and session to the view model's setMarket
 * once, along with the fixed value "OPEN". It has no suspension point, so it finishes within its
 * first invokeSuspend call. create makes a fresh copy with the same captured values and a new
 * continuation; invoke builds that copy and starts it with Unit.
 */
package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class PlaceBidSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BidViewModel viewModel;
    public final long amount;
    public final String number;
    public final String session;

    public PlaceBidSuspend(BidViewModel bidViewModel, long amount, String number, String session, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bidViewModel;
        this.amount = amount;
        this.number = number;
        this.session = session;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaceBidSuspend(viewModel, amount, number, session, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaceBidSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here before setMarket runs.
        ResultKt.throwOnFailure(result);
        viewModel.setMarket(number, amount, "OPEN", session);
        return Unit.INSTANCE;
    }
}
