/*
 * Coroutine body that resets the deposit state on the FundsViewModel and then loads the wallet
 * with the argument true, finishing without suspending.
 */
package app.funds.ui;

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FundsSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FundsViewModel $model;

    public FundsSyncCoroutine(FundsViewModel fundsViewModel, Continuation continuation) {
        super(2, continuation);
        this.$model = fundsViewModel;
    }

    /**
     * create binds a fresh copy holding the same view model to the given continuation. invoke runs
     * that copy's invokeSuspend with Unit right away.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FundsSyncCoroutine(this.$model, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FundsSyncCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FundsViewModel fundsViewModel = this.$model;
        // The calls are made in order, resetDeposit first and then loadWallet(true).
        // throwOnFailure above rethrows a failed resumption before either runs.
        fundsViewModel.resetDeposit();
        fundsViewModel.loadWallet(true);
        return Unit.INSTANCE;
    }
}
