package bids

import com.dorvatec.sattamatka.domain.model.BetHistoryItem
import paging.PaginationState as Pagination
import bids.ChoiceItem as BidMessage

/**
 * Immutable snapshot of the bid history screen.
 */
data class BidHistoryUiState(
    val pagination: Pagination = Pagination(),
    val selectedFilter: BidMessage = BidMessage.ALL,
    val filteredItems: List<Any?> = emptyList(),
    val groupedBets: Map<String, List<BetHistoryItem>> = emptyMap(),
)
