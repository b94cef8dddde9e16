/*
 * Uses Dagger multibinding to add the fully qualified passbook view model class name to Hilt's key
 * set of view model names.
 */
package passbook;

public final class PassbookViewModelName {
    private PassbookViewModelName() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String getViewModelClassName() {
        return "com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel";
    }
}
