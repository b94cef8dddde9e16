/*
 * Coroutine body that reads the UI state a single time and calls onActivated if its activated flag
 * is set. invoke builds a fresh copy bound to the given continuation through create and runs it;
 * the body never suspends, so it finishes in one pass.
 */
package app.ui.auth;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Runs onActivated once the observed UI state reports it is activated.
public final class StateWatchEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onActivated;
    public final State uiState;

    public StateWatchEffect(Function0 onActivated, State uiState, Continuation continuation) {
        // Arity 2 matches the scope and continuation parameters of invoke.
        super(2, continuation);
        this.onActivated = onActivated;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StateWatchEffect(onActivated, uiState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StateWatchEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        // The state value must be a ChangePasswordUiState; it is read only here, so a later change
        // to activated does not call onActivated.
        if (((ChangePasswordUiState) this.uiState.getValue()).activated) {
            this.onActivated.invoke();
        }
        return Unit.INSTANCE;
    }
}
