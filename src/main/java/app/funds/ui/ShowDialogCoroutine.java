/*
 * Coroutine body that opens a dialog after a successful withdrawal. It reads the captured UI state
 * once and, if isWithdrawSuccess is true, writes true into the dialog MutableState; otherwise
 * nothing changes. It returns Unit without suspending.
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

public final class ShowDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $uiState$delegate;
    public final MutableState $showDialog$delegate;

    public ShowDialogCoroutine(State state, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$uiState$delegate = state;
        this.$showDialog$delegate = mutableState;
    }

    /**
     * create rebuilds the lambda with the same two state holders and the given continuation.
     * invoke uses that fresh instance and calls its invokeSuspend with Unit.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowDialogCoroutine(this.$uiState$delegate, this.$showDialog$delegate, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowDialogCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The state value must be a FundsUiState, or the cast throws. A false result leaves the
        // dialog flag as it was instead of clearing it.
        if (((FundsUiState) this.$uiState$delegate.getValue()).isWithdrawSuccess()) {
            this.$showDialog$delegate.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
