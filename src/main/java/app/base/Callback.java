/*
 * Interface with no methods that only nests the empty marker interface Void.
 */
package app.base;

public interface Callback {
  interface Void {}
}
