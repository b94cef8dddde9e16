package app.funds.ui

import androidx.compose.foundation.lazy.LazyListScope
import bids.BidHistoryLambda

class LazyRowItemsBuilder(
	private val items: List<Any?>,
	private val reverseLayout: Boolean,
	private val itemContent: (Any?) -> Unit,
) : (@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE") LazyListScope) -> Unit {
	/**
	 * Keys are null, so items are keyed by position. Reordering the list moves item state with the
	 * index, not with the item.
	 */
	override fun invoke(LazyRow: LazyListScope) =
		with(LazyRow) {
			items(
				count = items.size,
				key = null,
				contentType = BidHistoryLambda(4, DefaultItemContentType, items),
				itemContent = CouponItemContent(items, reverseLayout, itemContent),
			)
		}
}
