/*
 * Declares an unchecked exception type that adds no members of its own.
 */
package V3;

public class B_2 extends RuntimeException {
}
