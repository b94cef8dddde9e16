/*
 * Final class with no state; the int constructor ignores its argument and delegates.
 */
package V3;

public final class M_2 {
    public M_2(int marker) {
        this();
    }

    private M_2() {
    }
}
