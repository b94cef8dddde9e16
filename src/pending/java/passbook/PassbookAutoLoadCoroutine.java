package passbook;

import V3.l0_2;

import androidx.compose.runtime.State;

import paging.BidHistoryGroupMap;
import z4.F_2;

import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel;

import java.util.List;

/**
 * Effect that tops up a short list by requesting another page until the screen holds enough
 * entries.
 */
public final class PassbookAutoLoadCoroutine extends c4.j_2 implements n4.p_2 {
    public final List list;
    public final PassbookViewModel viewModel;
    public final State uiState;

    public PassbookAutoLoadCoroutine(List list, PassbookViewModel passbookViewModel, State state, a4.e_2 continuation) {
        super(2, continuation);
        this.list = list;
        this.viewModel = passbookViewModel;
        this.uiState = state;
    }

    @Override
    public final a4.e_2 create(Object obj, a4.e_2 continuation) {
        // The restarted instance carries the same list, view model and state.
        return new PassbookAutoLoadCoroutine(this.list, this.viewModel, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PassbookAutoLoadCoroutine) create((F_2) obj, (a4.e_2) obj2)).invokeSuspend(l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b4.a_2 coroutineSingletons = b4.a_2.COROUTINE_SUSPENDED;
        a2.b_2.R(obj);
        int i = PassbookKt.initialIndex;
        // Only a Loading state whose end is not reached allows a fetch. With 5 entries and
        // endReached false, one more page is requested.
        BidHistoryGroupMap bidHistoryGroupMap = ((TimeTableItemsBuilder) this.uiState.getValue()).loadState;
        // Ask for another page while fewer than 8 entries are shown.
        if (this.list.size() < 8 && (bidHistoryGroupMap instanceof BidHistoryGroupMap.Loading) && !((BidHistoryGroupMap.Loading) bidHistoryGroupMap).endReached) {
            this.viewModel.loadNextPage();
        }
        return l0_2.a;
    }
}
