/*
 * Immutable start and end longs stored as given; no ordering between them is checked.
 */
package app.model;

public final class Span {

    public Span(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public final long start;

    public final long end;

    static {
        new MutableSpan();

    }

    public static final int NO_VALUE = 0;
}
