/*
 * Unchecked exception that takes an optional message but no cause.
 */
package app.singleton;

public final class StateException extends RuntimeException {
    public StateException() {
    }

    public StateException(String message) {
        super(message);
    }
}
