/*
 * Resets the odd-even view model for a new market, on a coroutine. It replaces the UI state with a
 * new OddEvenState built from the fund amount and pin session. It then launches MarketStateLoader2
 * in the view model's scope with the same fund amount. invokeSuspend never suspends, so the job
 * ends as soon as the loader is started.
 */
package app.ui.bid;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.bid.OddEvenState;
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenViewModel;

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

public final class OddEvenResetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $fundAmount;
    public final String $pinSession;
    public final OddEvenViewModel $viewModel;

    public OddEvenResetJob(OddEvenViewModel oddEvenViewModel, long fundAmount, String pinSession, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = oddEvenViewModel;
        this.$fundAmount = fundAmount;
        this.$pinSession = pinSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the view model, fund amount and pin session into a new instance for each
        // run.
        return new OddEvenResetJob(this.$viewModel, this.$fundAmount, this.$pinSession, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OddEvenResetJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, before the state is replaced.
        ResultKt.throwOnFailure(obj);
        OddEvenViewModel oddEvenViewModel = this.$viewModel;
        // getClass throws NullPointerException here if the view model is null, before the state
        // changes.
        oddEvenViewModel.getClass();
        oddEvenViewModel.setUiState(new OddEvenState(this.$fundAmount, this.$pinSession));
        // The loader is launched only after the new state is set, so the reset state is already in
        // place when loading begins.
        BuildersKt.launch(ViewModelKt.getViewModelScope(oddEvenViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarketStateLoader2(oddEvenViewModel, this.$fundAmount, null));
        return Unit.INSTANCE;
    }
}
