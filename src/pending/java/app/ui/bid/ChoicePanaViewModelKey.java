package app.ui.bid;

// Hilt key naming the ChoicePanaViewModel class.
public final class ChoicePanaViewModelKey {
    private ChoicePanaViewModelKey() {}

    @Q3.e_2
    @r3.i_2
    @dagger.hilt.android.internal.lifecycle.m_2.a_2
    public static String key() {
        // Must equal the class name exactly, so renaming the class breaks this.
        return "com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel";
    }
}
