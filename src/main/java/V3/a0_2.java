/*
 * Final class with no state; the int constructor ignores its argument and delegates.
 */
package V3;

public final class a0_2 {
    public a0_2(int marker) {
        this();
    }

    private a0_2() {
    }
}
