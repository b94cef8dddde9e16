package V3;

public final class f_2 extends e_2 implements a4.e_2 {
    public R4.z_2 a;
    public Unit b;
    public a4.e_2 c;
    public Object d;

    @Override
    public final void a(Unit value, R4.A_2 continuation) {
        // Only records the continuation and value; nothing is resumed here.
        this.c = continuation;
        this.b = value;
        b4.a_2 suspended = b4.a_2.COROUTINE_SUSPENDED;
    }

    @Override
    public final a4.h_2 getContext() {
        return a4.j_2.a;
    }

    @Override
    public final void resumeWith(Object result) {
        // Drops the continuation once a result arrives.
        c = null;
        this.d = result;
    }

    public f_2(int marker) {
        super(marker);
    }
}
