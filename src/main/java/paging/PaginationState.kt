package paging

import com.dorvatec.sattamatka.domain.model.BetHistoryItem

/**
 * A paged list as loaded so far: its rows, the last page loaded (-1 before the first), whether a
 * load runs, the last load's error and whether the last page was reached.
 */
data class PaginationState(
    val bids: List<BetHistoryItem> = emptyList(),
    val page: Int = -1,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val end: Boolean = false,
) {
    /** Another page may be asked for: the end is not reached, no load runs and none failed. */
    val canLoadMore: Boolean get() = !end && !isLoading && errorMessage == null
}
