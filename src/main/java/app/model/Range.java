/*
 * Immutable pair of long bounds; the constructor stores them as given, without requiring start to
 * be at most end.
 */
package app.model;

public final class Range {

    public Range(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public final long start;

    public final long end;

    static {
        new MutableRange();

    }

    public static final int NO_VALUE = 0;
}
