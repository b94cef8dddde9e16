/*
 * Adds passbook rows to a lazy list: either one empty-state item, or a header item followed by its
 * entries for each group. A pagination item wired to the next and previous callbacks is always
 * added at the end.
 */
package passbook

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.bid.ListItemContent
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import app.paging.BidHistoryGroupMap

internal fun LazyListScope.PassbookListContent(filterEmpty: Boolean, groups: Map<String, List<Any>>, itemContent: (Any) -> Unit, paginationState: BidHistoryGroupMap, onPrevious: () -> Unit, onNext: () -> Unit) {
    if (filterEmpty) {
        item(key = "filter_empty", content = PassbookComposables.filterRowLambda)
    } else {
        groups.forEach { (header, items) ->
            item(key = "header_$header") {
                LazyItemContent(items, variant = 0, header)(this)
            }
            // The key lambda casts every item to PassbookEntry, so each group's list may hold only
            // PassbookEntry values or the cast throws. Ids must also be unique across all groups,
            // because a lazy list does not accept duplicate keys.
            items(count = items.size, key = { index -> (items[index] as PassbookEntry).id }, contentType = { null }) { index -> ListItemContent(items, itemContent, kind = 10)(this, index) }
        }
    }
    item(key = "pagination") {
        PassbookStateItem(state = paginationState, isLoading = filterEmpty, onRefresh = onNext, onDismiss = onPrevious)(this)
    }
}
