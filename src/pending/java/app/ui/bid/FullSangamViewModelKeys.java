package app.ui.bid;

// Provides the class name under which the FullSangamViewModel is registered.
public final class FullSangamViewModelKeys {
    private FullSangamViewModelKeys() {
    }

    @r3.i_2
    @dagger.hilt.android.internal.lifecycle.m_2.a_2
    @Q3.e_2
    public static String viewModelClassName() {
        // This is a plain string, so renaming or moving FullSangamViewModel does not update it.
        return "com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel";
    }
}
