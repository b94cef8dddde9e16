package app.ui.bid;

import java.util.Comparator;

public final class NumericFieldComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        // Orders entries by digit parsed as int. A non-numeric digit throws NumberFormatException.
        return Y3.a_2.a(Integer.parseInt(((OddEvenBetEntry) left).digit), Integer.parseInt(((OddEvenBetEntry) right).digit));
    }
}
