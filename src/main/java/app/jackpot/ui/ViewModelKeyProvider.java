package app.jackpot.ui;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Holder for a static key; not meant to be instantiated.
 */
public final class ViewModelKeyProvider {
    private ViewModelKeyProvider() {}

    // Key under which the jackpot view model is registered
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static final String viewModelClassName() {
        // This is a literal, so renaming or moving the view model class does not update it.
        return "com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel";
    }
}
