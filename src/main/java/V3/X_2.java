/*
 * Final class with no state; the int constructor ignores its argument and delegates.
 */
package V3;

public final class X_2 {
    public X_2(int marker) {
        this();
    }

    private X_2() {
    }
}
