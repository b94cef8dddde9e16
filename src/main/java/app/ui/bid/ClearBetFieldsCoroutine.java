/*
 * Resets a bet entry form: the number and amount states become empty strings and the error state
 * becomes null. The coroutine runs to completion without suspending, so all three writes happen in
 * one call. The states are the same objects handed to the constructor, so the caller's own fields
 * are the ones cleared.
 */
package app.ui.bid;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearBetFieldsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState numberState;
    public final MutableState amountState;
    public final MutableState errorState;

    public ClearBetFieldsCoroutine(MutableState numberState, MutableState amountState, MutableState errorState, Continuation continuation) {
        super(2, continuation);
        this.numberState = numberState;
        this.amountState = amountState;
        this.errorState = errorState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState amountState = this.amountState;
        MutableState errorState = this.errorState;
        return new ClearBetFieldsCoroutine(numberState, amountState, errorState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearBetFieldsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        numberState.setValue("");
        this.amountState.setValue("");
        // The error is cleared to null, unlike the two text fields, which take an empty string.
        this.errorState.setValue(null);
        return Unit.INSTANCE;
    }
}
