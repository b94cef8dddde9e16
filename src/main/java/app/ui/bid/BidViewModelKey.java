/*
 * Adds BidViewModel's fully qualified class name to Hilt's set of view-model keys, through a
 * Dagger provider method marked IntoSet.
 */
package app.ui.bid;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class BidViewModelKey {
    private BidViewModelKey() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        // Hilt matches entries in this set against view-model class names, so this string has to
        // equal the class's real name.
        return "com.dorvatec.sattamatka.ui.screens.bid.BidViewModel";
    }
}
