package bids

import app.common.Pagination

/**
 * Immutable snapshot of the bid history screen.
 */
data class BidHistoryUiState(
    val pagination: Pagination = Pagination(),
    val selectedFilter: BidMessage = BidMessage.ALL,
    val filteredItems: List<Any?> = emptyList(),
    val groupedBets: Map<Any, Any> = emptyMap(),
)
