package app.paging

/**
 * What the end of a paged list shows (the passbook's and the win history's):
 * - [Idle]: nothing loaded yet and no load asked for;
 * - [Loading]: more pages may follow; [Loading.fullScreen] (= [Loading.shouldShowLoader]) while a
 *   page is being fetched, otherwise the footer asks for the next page when it comes into view;
 * - [Error]: the last load failed ([LoadError] for the first page, [LoadMoreError] for a later one);
 * - [Empty]: the last page is loaded; [NoData]: the list has no rows at all.
 */
sealed class BidHistoryGroupMap {
    object Idle : BidHistoryGroupMap()

    data class Loading(val fullScreen: Boolean = false, val endReached: Boolean = false) : BidHistoryGroupMap() {
        val shouldShowLoader: Boolean get() = fullScreen
    }

    open class Error(val message: String) : BidHistoryGroupMap()

    object Empty : BidHistoryGroupMap()

    object NoData : BidHistoryGroupMap()
}

/** The first page could not be loaded: the whole list is replaced by the error and its retry. */
class LoadError(message: String) : BidHistoryGroupMap.Error(message)

/** A later page could not be loaded: the rows stay and the footer offers a retry. */
class LoadMoreError(message: String) : BidHistoryGroupMap.Error(message)
