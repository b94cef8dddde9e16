/*
 * Adds one lazy list item per coupon index, all of one content type, each drawn by
 * CouponItemContent with the whole list, the reverse flag and the callback.
 */
package app.funds.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.dorvatec.sattamatka.data.remote.dto.CouponItem

class LazyRowItemsBuilder(
	private val items: List<CouponItem>,
	private val reverseLayout: Boolean,
	private val itemContent: (CouponItem) -> Unit,
) : (@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE") LazyListScope) -> Unit {
	override fun invoke(LazyRow: LazyListScope) =
		with(LazyRow) {
			items(
				count = items.size,
				key = null,
				contentType = { "coupon" },
				itemContent = { index -> CouponItemContent(items, reverseLayout, itemContent)(this, index) },
			)
		}
}
