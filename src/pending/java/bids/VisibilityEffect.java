package bids;

import V3.l0_2;

import androidx.compose.runtime.MutableState;

/**
 * Coroutine block whose only effect is setting visibleState to true.
 */
public final class VisibilityEffect extends c4.j_2 implements n4.p_2 {
    public final MutableState visibleState;

    public VisibilityEffect(MutableState visibleState, a4.e_2 completion) {
        super(2, completion);
        this.visibleState = visibleState;
    }

    @Override
    public final a4.e_2 create(Object value, a4.e_2 completion) {
        return new VisibilityEffect(this.visibleState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VisibilityEffect) create((z4.F_2) scope, (a4.e_2) completion)).invokeSuspend(l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b4.a_2 suspended = b4.a_2.COROUTINE_SUSPENDED;
        a2.b_2.R(result);
        // No suspension point comes before this, so the state changes on the first resume and the
        // block completes at once.
        this.visibleState.setValue(Boolean.TRUE);
        return l0_2.a;
    }
}
