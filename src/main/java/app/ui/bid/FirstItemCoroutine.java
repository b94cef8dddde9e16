/*
 * Copies the first element of a captured list into a state, or null when the list is empty, in a
 * single step that never suspends. Each launch creates a fresh instance over the same list and
 * state.
 */
package app.ui.bid;

import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class FirstItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final MutableState state;

    public FirstItemCoroutine(List items, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FirstItemCoroutine(this.items, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FirstItemCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // firstOrNull gives null for an empty list, so the state then holds null; a non-null first
        // element that is not an Integer makes the cast throw ClassCastException. For the list [3,
        // 7] the state becomes 3.
        Integer first = (Integer) kotlin.collections.CollectionsKt.firstOrNull(this.items);
        this.state.setValue(first);
        return Unit.INSTANCE;
    }
}
