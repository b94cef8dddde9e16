/*
 * Mutable pair of long bounds, both starting at zero, matching Span's fields.
 */
package app.model;

public final class MutableSpan {

    public long start = 0;

    public long end = 0;
}
