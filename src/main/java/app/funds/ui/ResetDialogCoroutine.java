/*
 * Coroutine body that reacts to a finished withdrawal. When the captured UI state reports
 * isWithdrawSuccess, it hides the dialog by writing false and sets the loading flag to true;
 * otherwise it changes nothing. It reads the state once and returns without suspending.
 */
package app.funds.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $uiState$delegate;
    public final MutableState $showDialog$delegate;
    public final MutableState $isLoading$delegate;

    public ResetDialogCoroutine(State state, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$uiState$delegate = state;
        this.$showDialog$delegate = mutableState;
        this.$isLoading$delegate = mutableState2;
    }

    /**
     * create makes a new instance holding the same three state holders and the given continuation.
     * invoke creates one and runs its invokeSuspend with Unit at once.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetDialogCoroutine(this.$uiState$delegate, this.$showDialog$delegate, this.$isLoading$delegate, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResetDialogCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        if (((FundsUiState) this.$uiState$delegate.getValue()).isWithdrawSuccess()) {
            // The dialog flag is cleared before the loading flag is set, in this fixed order.
            this.$showDialog$delegate.setValue(false);
            this.$isLoading$delegate.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
