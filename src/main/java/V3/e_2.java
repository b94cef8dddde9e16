/*
 * Abstract base for handlers of a Unit and a continuation; constructor delegates privately.
 */
package V3;

public abstract class e_2 {
    public e_2(int marker) {
        this();
    }

    private e_2() {
    }

    public abstract void a(Unit value, kotlin.coroutines.Continuation continuation);
}
