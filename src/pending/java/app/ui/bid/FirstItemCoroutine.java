package app.ui.bid;

import androidx.compose.runtime.MutableState;

import java.util.List;

/**
 * Coroutine body that stores a value taken from items in state.
 */
public final class FirstItemCoroutine extends c4.j_2 implements n4.p_2 {
    public final List items;
    public final MutableState state;

    public FirstItemCoroutine(List items, MutableState state, a4.e_2 continuation) {
        super(2, continuation);
        this.items = items;
        this.state = state;
    }

    @Override
    public final a4.e_2 create(Object value, a4.e_2 continuation) {
        return new FirstItemCoroutine(this.items, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FirstItemCoroutine) create((z4.F_2) scope, (a4.e_2) continuation)).invokeSuspend(V3.l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b4.a_2 coroutineSuspended = b4.a_2.COROUTINE_SUSPENDED;
        a2.b_2.R(result);
        // The result is cast to Integer, so items must hold Integer values. Any other element type
        // fails here with ClassCastException.
        Integer first = (Integer) kotlin.collections.E_2.K(this.items);
        this.state.setValue(first);
        return V3.l0_2.a;
    }
}
