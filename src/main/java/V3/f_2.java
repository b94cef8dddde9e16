/*
 * Serves as both an e_2 and its own continuation, with an empty coroutine context. The call to a
 * stores the caller's continuation in c and the value in b. resumeWith then drops c and keeps the
 * raw result, success or failure, in d.
 */
package V3;

public final class f_2 extends e_2 implements kotlin.coroutines.Continuation {
    public kotlin.jvm.functions.Function3 a;
    public Unit b;
    public kotlin.coroutines.Continuation c;
    public Object d;

    @Override
    public final void a(Unit value, kotlin.coroutines.Continuation continuation) {
        this.c = continuation;
        this.b = value;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        c = null;
        this.d = result;
    }

    public f_2(int marker) {
        super(marker);
    }
}
