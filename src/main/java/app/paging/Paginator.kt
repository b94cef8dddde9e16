package app.paging

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * A paged list as loaded so far: its rows in page order, the last page loaded (-1 before the
 * first), what its footer shows and whether a pull-to-refresh runs.
 */
data class Pagination<T>(
    val items: List<T> = emptyList(),
    val page: Int = -1,
    val loadState: BidHistoryGroupMap = BidHistoryGroupMap.Idle,
    val isRefreshing: Boolean = false,
)

/**
 * Keeps the [Pagination] of one list. The loader reports each page (or its failure) through the
 * on… members; a page shorter than [pageSize] is the last one. [onLoadMore] is what the list calls
 * for the next page.
 */
class Paginator<T>(private val pageSize: Int = 20, val onLoadMore: () -> Unit = {}) {
    private val _state = MutableStateFlow(Pagination<T>())
    val state: StateFlow<Pagination<T>> = _state.asStateFlow()

    val pageState: Pagination<T> get() = _state.value

    /** The first page is being fetched. */
    fun start() = _state.update { it.copy(loadState = BidHistoryGroupMap.Loading(fullScreen = true)) }

    /** A pull-to-refresh runs; the rows stay until the new first page arrives. */
    fun startRefresh() = _state.update { it.copy(isRefreshing = true) }

    /** The page after [Pagination.page] is being fetched. */
    fun startNextPage() = _state.update { it.copy(loadState = BidHistoryGroupMap.Loading(fullScreen = true)) }

    /** Another page may be asked for: the last one is not reached and no load runs. */
    fun hasMore(): Boolean = when (val s = pageState.loadState) {
        is BidHistoryGroupMap.Loading -> !s.fullScreen && !s.endReached
        else -> false
    }

    /** Forgets every page, as before the first load. */
    fun reset() = _state.update { Pagination() }

    fun onInitialLoaded(items: List<T>) = firstPage(items)

    fun onRefreshLoaded(items: List<T>) = firstPage(items)

    fun onNextPageLoaded(items: List<T>) = _state.update {
        it.copy(items = it.items + items, page = it.page + 1, loadState = after(items), isRefreshing = false)
    }

    fun onInitialError(message: String) = _state.update { it.copy(loadState = LoadError(message), isRefreshing = false) }

    /** A failed refresh keeps the rows shown; with none, it is a failed first load. */
    fun onRefreshError(message: String) = _state.update {
        it.copy(loadState = if (it.items.isEmpty()) LoadError(message) else LoadMoreError(message), isRefreshing = false)
    }

    fun onNextPageError(message: String) = _state.update { it.copy(loadState = LoadMoreError(message), isRefreshing = false) }

    private fun firstPage(items: List<T>) = _state.update {
        Pagination(items, 0, if (items.isEmpty()) BidHistoryGroupMap.NoData else after(items), false)
    }

    private fun after(page: List<T>): BidHistoryGroupMap =
        if (page.size < pageSize) BidHistoryGroupMap.Empty else BidHistoryGroupMap.Loading()
}
