/*
 * A thin view over a shared MutableStateFlow of PaginationState: state and hasMore read its
 * current value and refresh replaces it, so every holder of the same flow sees the reset at once.
 */
package paging

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The bid history's pages as the decompiled actions (BidHistoryActions) see them: the state the
 * next page is counted from, whether another page may be asked for, and the start of a refresh.
 */
class Paginator(private val pages: MutableStateFlow<PaginationState>) {
    val state: PaginationState get() = pages.value

    /** Another page may be asked for: the end is not reached, no load runs and none failed. */
    fun hasMore(): Boolean = pages.value.canLoadMore

    /** Forgets the pages loaded, before page 0 is loaded again. */
    fun refresh() {
        // The default state has no rows, page -1, end false and no error, so hasMore is true again
        // unless a load is marked as running.
        pages.value = PaginationState()
    }
}
