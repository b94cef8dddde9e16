/*
 * A Hilt provider method adds the change-password view model's class name as a string to Hilt's
 * set of view-model keys.
 */
package app.ui.auth;

public final class ChangePasswordViewModelKey {
    
    private ChangePasswordViewModelKey() {
    }
    
    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static java.lang.String getViewModelKey() {
        return "com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel";
    }
}
