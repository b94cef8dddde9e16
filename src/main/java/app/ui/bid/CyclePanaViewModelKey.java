/*
 * Puts the fully qualified class name of the cycle-panna view model into Hilt's view-model key set
 * through a Dagger set multibinding.
 */
package app.ui.bid;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class CyclePanaViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String getViewModelClassName() {
        return "com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel";
    }

    private CyclePanaViewModelKey() {
    }
}
