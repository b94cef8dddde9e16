/*
 * Single-method interface whose get returns a plain Object, usable as a lambda target.
 */
package app.annotations.meta;

public interface ValueSupplier<T> {
    Object get();
}
