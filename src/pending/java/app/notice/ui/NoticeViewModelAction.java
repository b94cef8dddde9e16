package app.notice.ui;

import V3.l0_2;

import com.dorvatec.sattamatka.ui.screens.notice.NoticeUiState;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel;

/**
 * caseIndex 0 only reloads notices. Any other value first switches the state to loading, so the
 * screen shows the loading view while the reload runs.
 */
public final class NoticeViewModelAction implements n4.a_2 {
    public final int caseIndex;
    public final NoticeViewModel viewModel;

    public NoticeViewModelAction(NoticeViewModel noticeViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = noticeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.viewModel.loadNotices(true);
                return l0_2.a;
            default:
                NoticeViewModel noticeViewModel = this.viewModel;
                // Set before loadNotices so the loading state is visible before any result
                // replaces it.
                noticeViewModel.mutableUiState.setValue(NoticeUiState.LoadingState.INSTANCE);
                noticeViewModel.loadNotices(true);
                return l0_2.a;
        }
    }
}
