/*
 * Unchecked exception for bad arguments; since it extends IllegalArgumentException, handlers for
 * that type also catch it.
 */
package app.annotations2;

public class ArgumentException extends IllegalArgumentException {

    public ArgumentException() {
    }

    public ArgumentException(String str) {
        super(str);
    }

    public ArgumentException(String str, Throwable th) {
        super(str, th);
    }
}
