/*
 * Zero-argument callback for the bid history screen that reloads or pages the list through the
 * view model's paginator. Each load runs as a coroutine launched in the view model scope. Variant
 * 0 calls refresh() on the paginator and then launches a BidSelection for page 0 with the flag set
 * to true. Every other variant launches a BidSelection for the next page, with the flag false, and
 * only while hasMore() holds.
 */
package bids;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel;

import paging.Paginator;

public final class BidHistoryActions implements kotlin.jvm.functions.Function0 {
    // Selects between refreshing and loading the next page.
    public final int variant;
    public final BidHistoryViewModel viewModel;

    public BidHistoryActions(BidHistoryViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    BidHistoryViewModel bidHistoryViewModel = this.viewModel;
                    // refresh() is called before the launch, so the page-0 request starts after
                    // the paginator has been told to refresh.
                    bidHistoryViewModel.refresher.refresh();
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(bidHistoryViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BidSelection(bidHistoryViewModel, 0, true, null));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BidHistoryViewModel bidHistoryViewModel = this.viewModel;
                    Paginator paginator = bidHistoryViewModel.refresher;
                    if (paginator.hasMore()) {
                        // Example: if the state is at page 2, the request asks for page 3. When
                        // hasMore() is false no coroutine starts, so repeated calls at the end of
                        // the list do nothing.
                        int page = paginator.getState().getPage() + 1;
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(bidHistoryViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BidSelection(bidHistoryViewModel, page, false, null));
                    }
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 or 1 behaves exactly like variant 1.
            default:
                {
                    BidHistoryViewModel bidHistoryViewModel = this.viewModel;
                    Paginator paginator = bidHistoryViewModel.refresher;
                    if (paginator.hasMore()) {
                        int page = paginator.getState().getPage() + 1;
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(bidHistoryViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BidSelection(bidHistoryViewModel, page, false, null));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
