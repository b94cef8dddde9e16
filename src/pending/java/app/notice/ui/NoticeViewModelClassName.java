package app.notice.ui;

public final class NoticeViewModelClassName {
    @r3.i_2
    @dagger.hilt.android.internal.lifecycle.m_2.a_2
    @Q3.e_2
    public static String viewModelClassName() {
        // A plain literal, so renaming or moving NoticeViewModel won't update it.
        return "com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel";
    }

    private NoticeViewModelClassName() {
    }
}
