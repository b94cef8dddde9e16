/*
 * Coroutine body that sets the captured MutableState to true when it runs and then returns Unit.
 * It never suspends, so the whole change happens in a single step once the coroutine starts.
 */
package bids;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class VisibilityEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState visibleState;

    public VisibilityEffect(MutableState visibleState, Continuation completion) {
        super(2, completion);
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a new instance that shares the same state reference but is bound to the
        // new continuation.
        return new VisibilityEffect(this.visibleState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VisibilityEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown first, so the state stays unchanged in that case.
        ResultKt.throwOnFailure(result);
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
