/*
 * Coroutine body that calls the view model's setMarket once with the captured number and amount,
 * "OPEN", and a fixed "SINGLE_DIGIT" in the slot where PlaceBidSuspend passes a session. It never
 * suspends and returns Unit from its first invokeSuspend call. create copies the captured view
 * model, amount and number with a new continuation, and invoke starts that copy with Unit.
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

public final class PlaceSingleDigitBetSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BidViewModel viewModel;
    public final long amount;
    public final String number;

    public PlaceSingleDigitBetSuspend(BidViewModel bidViewModel, long amount, String number, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bidViewModel;
        this.amount = amount;
        this.number = number;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaceSingleDigitBetSuspend(viewModel, amount, number, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaceSingleDigitBetSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure the coroutine was resumed with is rethrown before setMarket.
        ResultKt.throwOnFailure(result);
        viewModel.setMarket(number, amount, "OPEN", "SINGLE_DIGIT");
        return Unit.INSTANCE;
    }
}
