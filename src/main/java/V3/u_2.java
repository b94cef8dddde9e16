/*
 * Final class with no state; the int constructor ignores its argument and delegates.
 */
package V3;

public final class u_2 {
    public u_2(int marker) {
        this();
    }

    private u_2() {
    }
}
