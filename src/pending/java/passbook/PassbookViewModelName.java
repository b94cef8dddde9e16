package passbook;

public final class PassbookViewModelName {
    private PassbookViewModelName() {
    }

    @Q3.e_2
    @r3.i_2
    @dagger.hilt.android.internal.lifecycle.m_2.a_2
    public static String getViewModelClassName() {
        // Must match the view model's fully qualified class name exactly.
        return "com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel";
    }
}
