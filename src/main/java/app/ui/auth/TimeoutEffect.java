/*
 * A suspend block that reads the login state once and calls onTimeout if timedOut is set. create
 * makes a fresh copy bound to a new continuation, and invoke builds that copy and runs its body.
 * invokeSuspend does its check without ever suspending, so each run checks the current state
 * exactly once.
 */
package app.ui.auth;

import kotlin.Unit;

import androidx.compose.runtime.State;

/** Coroutine body that runs {@link #onTimeout} when the login state reports a timeout. */
public final class TimeoutEffect extends c4.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Invoked at most once per run, and only when the state read shows a timeout.
     */
    public final kotlin.jvm.functions.Function0 onTimeout;
    public final State state$delegate;

    public TimeoutEffect(kotlin.jvm.functions.Function0 onTimeout, State state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onTimeout = onTimeout;
        this.state$delegate = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The receiver value is ignored. The copy shares the same callback and State and only
        // swaps the continuation.
        return new TimeoutEffect(this.onTimeout, this.state$delegate, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TimeoutEffect) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows any failure passed in as the result before the state is read.
        kotlin.ResultKt.throwOnFailure($result);
        int screenFlag = AuthScreenKt.screenFlag;
        // The state is cast to LoginState and read only at this moment. If timedOut is false, the
        // run ends without repeating the check.
        if (((LoginState) this.state$delegate.getValue()).timedOut) {
            this.onTimeout.invoke();
        }
        return Unit.INSTANCE;
    }
}
