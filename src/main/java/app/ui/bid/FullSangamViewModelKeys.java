package app.ui.bid;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

// Provides the class name under which the FullSangamViewModel is registered.
public final class FullSangamViewModelKeys {
    private FullSangamViewModelKeys() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoSet
    public static String viewModelClassName() {
        // This is a plain string, so renaming or moving FullSangamViewModel does not update it.
        return "com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel";
    }
}
