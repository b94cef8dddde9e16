/*
 * Packages one page load as a suspend function of CoroutineScope, the shape of a coroutine launch
 * body. The page and the refresh flag are fixed when it is constructed.
 */
package bids

import bidhistory.LoadBidHistory
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the bid history's actions launch (BidHistoryActions): loads [page], as a refresh
 * when [refresh] (LoadBidHistory). The continuation argument of the decompiled constructor is unused.
 */
class BidSelection(
    private val viewModel: BidHistoryViewModel,
    private val page: Int,
    private val refresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each run makes a new LoadBidHistory and finishes once the page's result is written to
        // the state.
        LoadBidHistory(viewModel, page, refresh)()
    }
}
