package app.ui.auth;

public final class ChangePasswordViewModelKey {
    
    private ChangePasswordViewModelKey() {
    }
    
    /**
     * Must stay equal to the view model's fully qualified class name, or the lookup by key no
     * longer matches.
     */
    @Q3.e_2
    @r3.i_2
    @dagger.hilt.android.internal.lifecycle.m_2.a_2
    public static java.lang.String getViewModelKey() {
        return "com.example.sattamatka.ui.screens.auth.ChangePasswordViewModel";
    }
}
