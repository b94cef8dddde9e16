package app.notice.ui;

/**
 * Contributes the fully qualified NoticeViewModel class name as a String into a Hilt view-model
 * key set through a Dagger provider. The private constructor stops the class from being
 * instantiated.
 */
public final class NoticeViewModelClassName {
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @dagger.multibindings.IntoSet
    public static String viewModelClassName() {
        return "com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel";
    }

    private NoticeViewModelClassName() {
    }
}
