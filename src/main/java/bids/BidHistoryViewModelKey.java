package bids;

public final class BidHistoryViewModelKey {
    private BidHistoryViewModelKey() {}

    /**
     * Provides the key for BidHistoryViewModel.
     *
     * @return The fully qualified class name of the view model.
     */
    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        // Must equal the view model's fully qualified class name; moving or renaming that class
        // requires updating this string.
        return "com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel";
    }
}
