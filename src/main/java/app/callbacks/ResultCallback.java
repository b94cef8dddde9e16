/*
 * Empty generic interface; implementing it adds no methods and requires nothing of T.
 */
package app.callbacks;

public interface ResultCallback<T> {
}
