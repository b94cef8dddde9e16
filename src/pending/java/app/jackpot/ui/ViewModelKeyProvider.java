package app.jackpot.ui;

/**
 * Holder for a static key; not meant to be instantiated.
 */
public final class ViewModelKeyProvider {
    private ViewModelKeyProvider() {}

    // Key under which the jackpot view model is registered
    @Q3.e_2
    @r3.i_2
    @dagger.hilt.android.internal.lifecycle.m_2.a_2
    public static final String viewModelClassName() {
        // This is a literal, so renaming or moving the view model class does not update it.
        return "com.example.sattamatka.ui.screens.jackpot.JackpotViewModel";
    }
}
