package bids;

import V3.l0_2;

/**
 * Coroutine block that runs action once per launch.
 */
public final class CallbackEffect extends c4.j_2 implements n4.p_2 {
    public final n4.a_2 action;

    public CallbackEffect(n4.a_2 action, a4.e_2 completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final a4.e_2 create(Object value, a4.e_2 completion) {
        return new CallbackEffect(this.action, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CallbackEffect) create((z4.F_2) scope, (a4.e_2) completion)).invokeSuspend(l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b4.a_2 suspended = b4.a_2.COROUTINE_SUSPENDED;
        a2.b_2.R(result);
        // This call is synchronous and nothing suspends, so the block completes as soon as action
        // returns.
        this.action.invoke();
        return l0_2.a;
    }
}
