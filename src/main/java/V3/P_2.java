/*
 * Final class with no state; the int constructor ignores its argument and delegates.
 */
package V3;

public final class P_2 {
    public P_2(int marker) {
        this();
    }

    private P_2() {
    }
}
