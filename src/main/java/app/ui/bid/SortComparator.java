package app.ui.bid;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;

import java.util.Comparator;

/**
 * Mode decides how comparison is read. Modes 0 and 1 cast it to a SelectorLambda, mode 2 to an
 * kotlin.jvm.functions.Function1 array, and any other mode to an n4.p_2.
 */
public final class SortComparator implements Comparator {

    public final int mode;

    public final Object comparison;

    public SortComparator(Object comparison, int mode) {
        this.mode = mode;
        this.comparison = comparison;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.mode) {
            case 0:
                return ((Number) ((SelectorLambda) this.comparison).invoke((Integer) left, right)).intValue();
            case 1:
                return ((Number) ((SelectorLambda) this.comparison).invoke((Integer) left, right)).intValue();
            case 2:
                // Compares by each selector in turn; the first non-zero result decides.
                kotlin.jvm.functions.Function1[] selectors = (kotlin.jvm.functions.Function1[]) this.comparison;
                int i = 0;
                for (kotlin.jvm.functions.Function1 selector : selectors) {
                    // Each selector result is cast to Comparable. A value that is not Comparable
                    // throws ClassCastException.
                    int compareValues = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(left), (Comparable) selector.invoke(right));
                    if (compareValues != 0) {
                        i = compareValues;
                        break;
                    }
                }
                // Stays 0 when every selector ties or the array is empty.
                return i;
            default:
                return ((Number) ((kotlin.jvm.functions.Function2) this.comparison).invoke(left, right)).intValue();
        }
    }
}
