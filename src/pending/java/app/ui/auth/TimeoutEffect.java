package app.ui.auth;

import V3.l0_2;

import androidx.compose.runtime.State;

/** Coroutine body that runs {@link #onTimeout} when the login state reports a timeout. */
public final class TimeoutEffect extends c4.j_2 implements n4.p_2 {

    /**
     * Invoked at most once per coroutine run, and only if timedOut is set when the body runs.
     */
    public final n4.a_2 onTimeout;
    public final State state$delegate;

    public TimeoutEffect(n4.a_2 onTimeout, State state, a4.e_2 continuation) {
        super(2, continuation);
        this.onTimeout = onTimeout;
        this.state$delegate = state;
    }

    @Override
    public final a4.e_2 create(Object value, a4.e_2 completion) {
        return new TimeoutEffect(this.onTimeout, this.state$delegate, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new instance per call and runs its body straight away.
        return ((TimeoutEffect) create((z4.F_2) p1, (a4.e_2) p2)).invokeSuspend(l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        b4.a_2 coroutineSingletons = b4.a_2.COROUTINE_SUSPENDED;
        a2.b_2.R($result);
        int screenFlag = AuthScreenKt.screenFlag;
        if (((LoginState) this.state$delegate.getValue()).timedOut) {
            this.onTimeout.invoke();
        }
        return l0_2.a;
    }
}
