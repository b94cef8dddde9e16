/*
 * Coroutine body that runs a stored zero-argument action once when launched and then returns Unit;
 * it never suspends.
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

public final class CallbackEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public CallbackEffect(Function0 action, Continuation completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a new instance that shares the same action but is bound to the new
        // continuation.
        return new CallbackEffect(this.action, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds the copy and runs its body directly, because the body completes without
        // suspending.
        return ((CallbackEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the action is skipped in that case.
        ResultKt.throwOnFailure(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
