/*
 * Coroutine body that resets the deposit flow on the FundsViewModel and then fetches the app
 * configuration, returning Unit without suspending.
 */
package app.funds.ui;

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FundsReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FundsViewModel $model;

    public FundsReloadCoroutine(FundsViewModel fundsViewModel, Continuation continuation) {
        super(2, continuation);
        this.$model = fundsViewModel;
    }

    /**
     * create copies only the view model into a fresh instance bound to the new continuation.
     * invoke builds one through create and runs its invokeSuspend with Unit straight away.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FundsReloadCoroutine(this.$model, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FundsReloadCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumption value is a failed Result. invoke always passes
        // Unit, so this path proceeds.
        kotlin.ResultKt.throwOnFailure(obj);
        FundsViewModel fundsViewModel = this.$model;
        fundsViewModel.resetDeposit();
        fundsViewModel.fetchAppConfig();
        return Unit.INSTANCE;
    }
}
