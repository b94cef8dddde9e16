package app.chart

import androidx.compose.foundation.lazy.LazyListScope
import bids.BetHistoryItemContent
import bids.ItemContentTypeLambda
import bids.LambdaDispatcher

class ChartListContent(
    val items: List<WeekRow>,
    val loadingMore: Boolean,
    val endReached: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.items(
            count = items.size,
            key = ItemContentTypeLambda(1, LambdaDispatcher(7), items) as (Int) -> Any,
            contentType = ItemContentTypeLambda(2, NullKeyLambda, items),
            itemContent = BetHistoryItemContent(items, 1)
        )
        if (loadingMore) {
            // These fixed string keys must not match any key produced for a history row, because
            // lazy list keys have to be unique.
            LazyColumn.item(key = "loading_more", contentType = null, content = ItemContentLambda.loadingMoreItem)
        }
        // This footer appears only once the end of data is reached and the list already has rows, so
        // an empty list gets no footer.
        if (endReached && items.isNotEmpty()) {
            LazyColumn.item(key = "end_of_list", contentType = null, content = ItemContentLambda.endOfListItem)
        }
    }
}
