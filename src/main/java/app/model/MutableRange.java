/*
 * Mutable start and end longs, both zero until a caller assigns them.
 */
package app.model;

public final class MutableRange {

    public long start = 0;

    public long end = 0;
}
