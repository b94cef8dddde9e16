package app.funds.ui;

// Hilt view-model map key for FundsViewModel.
public final class FundsViewModelKeys {
    private FundsViewModelKeys() {}

    @r3.i_2
    @dagger.hilt.android.internal.lifecycle.m_2.a_2
    @Q3.e_2
    public static String key() {
        // This exact string is the map key; changing it changes which entry gets looked up.
        return "com.example.sattamatka.ui.screens.funds.FundsViewModel";
    }
}
