package passbook;

import V3.l0_2;

import z4.F_2;

/**
 * Coroutine body that runs the wrapped action once, with no suspension point.
 */
public final class InvokeSuspendLambda extends c4.j_2 implements n4.p_2 {
    public final n4.a_2 action;

    public InvokeSuspendLambda(n4.a_2 action, a4.e_2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final a4.e_2 create(Object obj, a4.e_2 continuation) {
        // Each start gets a fresh instance bound to its own continuation.
        InvokeSuspendLambda invokeSuspendLambda = new InvokeSuspendLambda(this.action, continuation);
        return invokeSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeSuspendLambda) create((F_2) obj, (a4.e_2) obj2)).invokeSuspend(l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b4.a_2 coroutineSingletons = b4.a_2.COROUTINE_SUSPENDED;
        a2.b_2.R(obj);
        this.action.invoke();
        return l0_2.a;
    }
}
