/*
 * Sorts numeric strings so that "9" comes before "10", which plain string order would reverse; a
 * string that is not an integer makes parseInt throw NumberFormatException.
 */
package app.ui.bid;

import java.util.Comparator;

// Orders strings by their integer value.
public final class NumericStringComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(Integer.parseInt((String) first), Integer.parseInt((String) second));
    }
}
