/*
 * Immutable wrapper around one Range reference, stored exactly as given, null included.
 */
package app.model;

public final class DetailsHolder {

    public DetailsHolder(Range ref) {
        this.ref = ref;
    }

    public final Range ref;

    static {
        new OwnerHolder();

    }

    public static final int NO_VALUE = 0;
}
