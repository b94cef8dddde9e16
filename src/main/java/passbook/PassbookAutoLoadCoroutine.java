/*
 * Coroutine body that checks once whether the passbook list needs more data and, if it does, asks
 * the view model for the next page. The list, view model and state are passed unchanged to each
 * copy that create makes for a new continuation.
 */
package passbook;

import kotlin.Unit;

import androidx.compose.runtime.State;

import app.paging.BidHistoryGroupMap;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel;

import java.util.List;

public final class PassbookAutoLoadCoroutine extends c4.j_2 implements Function2<Object, Object, Object> {
    public final List list;
    public final PassbookViewModel viewModel;
    public final State uiState;

    public PassbookAutoLoadCoroutine(List list, PassbookViewModel passbookViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.list = list;
        this.viewModel = passbookViewModel;
        this.uiState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PassbookAutoLoadCoroutine(this.list, this.viewModel, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PassbookAutoLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        // The state is read when the body runs, not when the coroutine is built, so a change made
        // between launch and run is taken into account.
        BidHistoryGroupMap bidHistoryGroupMap = ((PassbookUiState) this.uiState.getValue()).getViewState();
        // Ask for another page while fewer than 8 entries are shown.
        if (this.list.size() < 8 && (bidHistoryGroupMap instanceof BidHistoryGroupMap.Loading) && !((BidHistoryGroupMap.Loading) bidHistoryGroupMap).getEndReached()) {
            // For example, 5 items with a Loading state and endReached false cause one request.
            // With 8 or more items, with endReached true, or with any state other than Loading,
            // nothing is requested.
            this.viewModel.loadNextPage();
        }
        return Unit.INSTANCE;
    }
}
