/*
 * Unchecked exception with a constructor that takes no message and one that takes a message.
 */
package V3;

public final class k0_2 extends RuntimeException {
    public k0_2() {
    }

    public k0_2(String message) {
        super(message);
    }
}
