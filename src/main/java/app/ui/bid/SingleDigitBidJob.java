/*
 * Sets up the bid view model for a market, on a coroutine. It calls setMarket with the pin
 * session, the fund amount and the fixed values OPEN and SINGLE_DIGIT. No suspending work happens,
 * so the job ends right after that call.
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

public final class SingleDigitBidJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $fundAmount;
    public final String $pinSession;
    public final BidViewModel $viewModel;

    public SingleDigitBidJob(BidViewModel bidViewModel, long fundAmount, String pinSession, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = bidViewModel;
        this.$fundAmount = fundAmount;
        this.$pinSession = pinSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance carrying the same view model, fund amount and pin session.
        return new SingleDigitBidJob(this.$viewModel, this.$fundAmount, this.$pinSession, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SingleDigitBidJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, before setMarket is called.
        ResultKt.throwOnFailure(obj);
        // setMarket takes the pin session before the fund amount, the reverse of this class's
        // constructor order.
        this.$viewModel.setMarket(this.$pinSession, this.$fundAmount, "OPEN", "SINGLE_DIGIT");
        return Unit.INSTANCE;
    }
}
