package app.ui.bid;

import androidx.compose.runtime.MutableState;

/**
 * Coroutine body that empties the bet form. Number and amount become empty strings, and the error
 * becomes null.
 */
public final class ClearBetFieldsCoroutine extends c4.j_2 implements n4.p_2 {
    public final MutableState numberState;
    public final MutableState amountState;
    public final MutableState errorState;

    public ClearBetFieldsCoroutine(MutableState numberState, MutableState amountState, MutableState errorState, a4.e_2 continuation) {
        super(2, continuation);
        this.numberState = numberState;
        this.amountState = amountState;
        this.errorState = errorState;
    }

    @Override
    public final a4.e_2 create(Object value, a4.e_2 continuation) {
        // The copy shares the same three state objects, so clearing through it clears the caller's
        // fields.
        MutableState amountState = this.amountState;
        MutableState errorState = this.errorState;
        return new ClearBetFieldsCoroutine(numberState, amountState, errorState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearBetFieldsCoroutine) create((z4.F_2) scope, (a4.e_2) continuation)).invokeSuspend(V3.l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b4.a_2 coroutineSuspended = b4.a_2.COROUTINE_SUSPENDED;
        a2.b_2.R(result);
        numberState.setValue("");
        this.amountState.setValue("");
        this.errorState.setValue(null);
        return V3.l0_2.a;
    }
}
