package passbook

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.bid.IndexedItemLambda
import app.ui.bid.ListItemContent
import app.ui.bid.SelectorLambda
import bids.BidHistoryLambda
import model.BidHistoryGroupMap

internal fun LazyListScope.PassbookListContent(filterEmpty: Boolean, groups: Map<String, List<Any>>, itemContent: (Any) -> Unit, paginationState: BidHistoryGroupMap, onPrevious: () -> Unit, onNext: () -> Unit) {
    // With the filter empty, only the placeholder row and the pagination row are emitted.
    if (filterEmpty) {
        item(key = "filter_empty", content = PassbookComposables.filterRowLambda)
    } else {
        groups.forEach { (header, items) ->
            item(key = "header_$header") {
                LazyItemContent(items, kind = 0, header)
            }
            items(count = items.size, key = BidHistoryLambda(kind = 23, item = items, selector = SelectorLambda(kind = 3)), contentType = IndexedItemLambda(kind = 3, item = items), itemContent = ListItemContent(items, itemContent, kind = 10))
        }
    }
    // Appended after both branches, so the pagination row is always last.
    item(key = "pagination") {
        PassbookStateItem(state = paginationState, isLoading = filterEmpty, onRetry = onPrevious, onNoMore = onNext)
    }
}
