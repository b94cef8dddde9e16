/*
 * Coroutine body that records which deposit method is selected in the FundsViewModel's UI state.
 * It turns the captured DepositMethod into its id, or null when no method was given. It then swaps
 * a new FundsUiState carrying that id into the view model's mutable state flow and finishes
 * without suspending.
 */
package app.funds.ui;

import com.dorvatec.sattamatka.domain.model.DepositMethod;
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectDepositMethodCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FundsViewModel $model;
    public final DepositMethod $method;

    public SelectDepositMethodCoroutine(FundsViewModel fundsViewModel, DepositMethod depositMethod, Continuation continuation) {
        super(2, continuation);
        this.$model = fundsViewModel;
        this.$method = depositMethod;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectDepositMethodCoroutine(this.$model, this.$method, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SelectDepositMethodCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DepositMethod depositMethod = this.$method;
        // Example: a method with id 12 gives Long 12. A null method gives null, which is passed on
        // unchanged to withSelectedDepositMethodId.
        Long selectedMethodId = depositMethod != null ? new Long(depositMethod.getId()) : null;
        FundsViewModel fundsViewModel = this.$model;
        MutableStateFlow uiState;
        Object value;
        // Atomically stores the selected method's id in the UI state
        do {
            // Each pass reads the current value, builds the updated copy and calls compareAndSet.
            // If another writer changed the value in between, the set fails and the loop retries
            // with the newer value, so that writer's change is kept.
            uiState = fundsViewModel.get_uiState$sattamatka();
        } while (!uiState.compareAndSet(value = uiState.getValue(),
                ((FundsUiState) value).withSelectedDepositMethodId(selectedMethodId)));
        return Unit.INSTANCE;
    }
}
