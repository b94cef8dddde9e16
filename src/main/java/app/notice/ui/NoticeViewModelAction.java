/*
 * Packages one of two reload actions on a NoticeViewModel as a Kotlin Function0, with the choice
 * fixed by caseIndex at construction. Case 0 calls loadNotices(true) straight away. Any other
 * index first sets the UI state to the loading state and then calls loadNotices(true), so
 * observers see the loading state before the reload starts.
 */
package app.notice.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dorvatec.sattamatka.ui.screens.notice.NoticeUiState;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel;

public final class NoticeViewModelAction implements Function0<Unit> {
    public final int caseIndex;
    public final NoticeViewModel viewModel;

    public NoticeViewModelAction(NoticeViewModel noticeViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = noticeViewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.caseIndex) {
            case 0:
                this.viewModel.loadNotices(true);
                return Unit.INSTANCE;
            default:
                NoticeViewModel noticeViewModel = this.viewModel;
                noticeViewModel.mutableUiState.setValue(NoticeUiState.LoadingState.INSTANCE);
                noticeViewModel.loadNotices(true);
                return Unit.INSTANCE;
        }
    }
}
