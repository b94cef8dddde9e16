/*
 * Two constant int arrays; ATTRS_BASIC repeats ATTRS_FULL's first and last entries in the same
 * order.
 */
package app.res;

public final class StyleableIds {

    private StyleableIds() {}

    public static final int[] ATTRS_FULL = new int[] {
            16842755, 16842960, 16842961 };

    public static final int[] ATTRS_BASIC = new int[] {
            16842755, 16842961 };
}
