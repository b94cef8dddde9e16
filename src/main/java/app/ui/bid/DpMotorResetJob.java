/*
 * Resets the DP Motor view model for a new market, on a coroutine. It replaces the state with a
 * new DpMotorState built from the fund amount and pin session. It then launches
 * FetchMarketStateSuspendLambda in the view model's scope with the same fund amount. invokeSuspend
 * never suspends, so the job ends as soon as the fetch is started.
 */
package app.ui.bid;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DpMotorResetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $fundAmount;
    public final String $pinSession;
    public final DpMotorViewModel $viewModel;

    public DpMotorResetJob(DpMotorViewModel dpMotorViewModel, long fundAmount, String pinSession, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = dpMotorViewModel;
        this.$fundAmount = fundAmount;
        this.$pinSession = pinSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the three captured values into a new instance for each run.
        return new DpMotorResetJob(this.$viewModel, this.$fundAmount, this.$pinSession, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DpMotorResetJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, before the state is replaced.
        ResultKt.throwOnFailure(obj);
        DpMotorViewModel dpMotorViewModel = this.$viewModel;
        // getClass throws NullPointerException here if the view model is null, before any state is
        // touched.
        dpMotorViewModel.getClass();
        dpMotorViewModel.setState(new DpMotorState(this.$fundAmount, this.$pinSession));
        // The fetch is launched only after the new state is set, so the reset state is already in
        // place when the fetch begins.
        BuildersKt.launch(ViewModelKt.getViewModelScope(dpMotorViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchMarketStateSuspendLambda(dpMotorViewModel, this.$fundAmount, null));
        return Unit.INSTANCE;
    }
}
