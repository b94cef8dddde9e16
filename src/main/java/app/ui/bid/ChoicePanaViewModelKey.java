/*
 * Adds one fully qualified view-model class name to Hilt's key set through a static provider; the
 * private constructor blocks instances.
 */
package app.ui.bid;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

// Hilt key naming the ChoicePanaViewModel class.
public final class ChoicePanaViewModelKey {
    private ChoicePanaViewModelKey() {}

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel";
    }
}
