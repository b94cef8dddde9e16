/*
 * Adds a view model class name, as a string, to the Hilt multibinding set marked as the view-model
 * key set; the private constructor leaves only this static provider.
 */
package app.ui.actions;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class DashboardViewModelKey {
    private DashboardViewModelKey() {}

    // Hilt key naming the dashboard view model class.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        return "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel";
    }
}
