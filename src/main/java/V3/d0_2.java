/*
 * Final class with no state; the int constructor ignores its argument and delegates.
 */
package V3;

public final class d0_2 {
    public d0_2(int marker) {
        this();
    }

    private d0_2() {
    }
}
