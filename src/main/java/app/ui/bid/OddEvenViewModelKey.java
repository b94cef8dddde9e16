/*
 * Contributes one view-model class name to Hilt's key set through a static provider; the private
 * constructor prevents instantiation.
 */
package app.ui.bid;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

// Hilt key naming the OddEvenViewModel class.
public final class OddEvenViewModelKey {
    private OddEvenViewModelKey() {}

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.bid.OddEvenViewModel";
    }
}
