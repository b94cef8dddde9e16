/*
 * Holds one mutable Range reference, null until a caller assigns it.
 */
package app.model;

public final class OwnerHolder {

    public Range ref = null;
}
