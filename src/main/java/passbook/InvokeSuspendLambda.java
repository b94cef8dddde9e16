/*
 * Coroutine body that runs one stored Function0 action when the coroutine starts and then
 * completes with Unit. invoke uses create to build a fresh instance bound to the given
 * continuation and runs it at once, so every copy shares the same action object.
 */
package passbook;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvokeSuspendLambda extends c4.j_2 implements Function2<Object, Object, Object> {
    public final Function0 action;

    public InvokeSuspendLambda(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InvokeSuspendLambda invokeSuspendLambda = new InvokeSuspendLambda(this.action, continuation);
        return invokeSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine is resumed with a failure result, the failure is rethrown here before
        // the action runs.
        kotlin.ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
