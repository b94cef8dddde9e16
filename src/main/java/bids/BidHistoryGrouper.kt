/*
 * Turns a pagination state and a chosen filter into a BidHistoryUiState. The bids are first
 * narrowed by session type or by result status, then bucketed under their formatted creation date.
 */
package bids

import com.dorvatec.sattamatka.domain.model.BetHistoryItem
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel
import paging.PaginationState as BidUiState
import util.DateFormatter
import bids.ChoiceItem as BidFilter

// Applies the selected filter to the bids and groups the result by formatted date, keeping order.
internal class BidHistoryGrouper(
    private val viewModel: BidHistoryViewModel,
    private val bidState: BidUiState,
    private val filter: BidFilter,
) {
    fun group(): BidHistoryUiState {
        var bids = bidState.bids
        // Session filters match sessionType and result filters match status, both by exact
        // uppercase string. ALL passes the list through unchanged.
        bids = when (filter) {
            BidFilter.ALL -> bids
            BidFilter.OPEN -> bids.filter { it.sessionType == "OPEN" }
            BidFilter.CLOSE -> bids.filter { it.sessionType == "CLOSE" }
            BidFilter.WON -> bids.filter { it.status == "WON" }
            BidFilter.LOST -> bids.filter { it.status == "LOST" }
        }

        // A linked map keeps date keys in the order each date first appears. For example, bids
        // dated A, B, A give A with the first and third bids, then B with the second.
        val grouped = linkedMapOf<String, MutableList<BetHistoryItem>>()
        bids.forEach { bid ->
            grouped.getOrPut(DateFormatter.formatDate(bid.createdAtIst)) { mutableListOf() }.add(bid)
        }

        // Both the flat filtered list and the grouped map are returned, along with the untouched
        // state and filter.
        return BidHistoryUiState(
            bidState,
            filter,
            bids,
            grouped,
        )
    }
}
