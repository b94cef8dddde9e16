/*
 * Holds a constant zero; its static block creates one private instance and discards it.
 */
package V3;

public final class w_2 {
    public static final int a;

    static {
        a = 0;
        new w_2();
    }

    private w_2() {
    }
}
