/*
 * Orders OddEvenBetEntry items by their digit parsed as an int, so "10" follows "9"; non-numeric
 * digits throw NumberFormatException.
 */
package app.ui.bid;

import java.util.Comparator;

public final class NumericFieldComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return kotlin.comparisons.ComparisonsKt.compareValues(Integer.parseInt(((OddEvenBetEntry) left).getDigit()), Integer.parseInt(((OddEvenBetEntry) right).getDigit()));
    }
}
