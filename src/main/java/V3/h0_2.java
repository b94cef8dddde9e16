package V3;

/**
 * Final class with no state; the int constructor ignores its argument and delegates.
 */
public final class h0_2 {
    public h0_2(int marker) {
        this();
    }

    private h0_2() {
    }
}
