package app.ui.auth;

public final class AuthViewModelKey {
    
    private AuthViewModelKey() {
    }
    
    @Q3.e_2
    @r3.i_2
    @dagger.hilt.android.internal.lifecycle.m_2.a_2
    public static java.lang.String getViewModelKey() {
        // Must match the view model's fully qualified class name exactly. Moving or renaming that
        // class requires updating this string.
        return "com.example.sattamatka.ui.screens.auth.AuthViewModel";
    }
}
