/*
 * Coroutine body that marks the screen as refreshing and asks the FundsViewModel for fresh data.
 * It sets the captured refreshing MutableState to true, then calls refresh and loadWallet(true) in
 * that order, finishing without suspending. This body only ever writes true to the flag.
 */
package app.funds.ui;

import androidx.compose.runtime.MutableState;

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FundsRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FundsViewModel $model;
    public final MutableState $refreshing$delegate;

    public FundsRefreshCoroutine(FundsViewModel fundsViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$model = fundsViewModel;
        this.$refreshing$delegate = mutableState;
    }

    /**
     * create returns a new instance carrying the same view model and state but the given
     * continuation; the value argument is unused. invoke immediately runs that new instance's
     * invokeSuspend with Unit.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FundsRefreshCoroutine(this.$model, this.$refreshing$delegate, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FundsRefreshCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The flag is set before either view-model call, so it is already true while refresh and
        // loadWallet run.
        this.$refreshing$delegate.setValue(Boolean.TRUE);
        FundsViewModel fundsViewModel = this.$model;
        fundsViewModel.refresh();
        fundsViewModel.loadWallet(true);
        return Unit.INSTANCE;
    }
}
