/*
 * Contributes FundsViewModel's fully qualified class name as a string into Hilt's view-model key
 * set through Dagger set multibinding.
 */
package app.funds.ui;

// Hilt view-model map key for FundsViewModel.
public final class FundsViewModelKeys {
    private FundsViewModelKeys() {}

    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @dagger.multibindings.IntoSet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel";
    }
}
