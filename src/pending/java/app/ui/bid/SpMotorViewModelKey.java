package app.ui.bid;

// Hilt key naming the SpMotorViewModel class.
public final class SpMotorViewModelKey {
    private SpMotorViewModelKey() {}

    @Q3.e_2
    @r3.i_2
    @dagger.hilt.android.internal.lifecycle.m_2.a_2
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel";
    }
}
