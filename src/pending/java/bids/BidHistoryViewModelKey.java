package bids;

public final class BidHistoryViewModelKey {
    private BidHistoryViewModelKey() {}

    /**
     * Provides the key for BidHistoryViewModel.
     *
     * @return The fully qualified class name of the view model.
     */
    @Q3.e_2
    @r3.i_2
    @dagger.hilt.android.internal.lifecycle.m_2.a_2
    public static String key() {
        // Must equal the view model's fully qualified class name; moving or renaming that class
        // requires updating this string.
        return "com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel";
    }
}
