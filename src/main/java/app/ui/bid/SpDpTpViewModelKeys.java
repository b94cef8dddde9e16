/*
 * Provides the SP DP TP view model's fully qualified class name into Hilt's view-model key set;
 * the string must match that class's name exactly.
 */
package app.ui.bid;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class SpDpTpViewModelKeys {
    private SpDpTpViewModelKeys() {
    }

    // Hilt view-model key for SpDpTpViewModel.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String keyClassName() {
        return "com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel";
    }
}
