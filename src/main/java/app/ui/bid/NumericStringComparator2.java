/*
 * Compares strings by integer value, so "45" precedes "127"; unparsable strings throw
 * NumberFormatException.
 */
package app.ui.bid;

import java.util.Comparator;

public final class NumericStringComparator2 implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return kotlin.comparisons.ComparisonsKt.compareValues(Integer.parseInt((String) left), Integer.parseInt((String) right));
    }
}
