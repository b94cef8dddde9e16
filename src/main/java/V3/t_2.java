/*
 * NullPointerException subtype with default and message constructors, left open for subclasses.
 */
package V3;

public class t_2 extends NullPointerException {
    public t_2() {
    }

    public t_2(String message) {
        super(message);
    }
}
