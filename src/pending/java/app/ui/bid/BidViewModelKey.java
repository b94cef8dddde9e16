package app.ui.bid;

public final class BidViewModelKey {
    private BidViewModelKey() {
    }

    @Q3.e_2
    @r3.i_2
    @dagger.hilt.android.internal.lifecycle.m_2.a_2
    public static String viewModelClassName() {
        return "com.dorvatec.sattamatka.ui.screens.bid.BidViewModel";
    }
}
