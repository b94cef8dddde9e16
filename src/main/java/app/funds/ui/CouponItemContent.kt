/*
 * Renders one coupon row of a lazy list by looking up the coupon at the given index and passing
 * its code, description and a guarded apply callback to `PromoCouponBanner`.
 */
package app.funds.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.dorvatec.sattamatka.data.remote.dto.CouponItem

class CouponItemContent(
    val coupons: List<CouponItem>,
    val enabled: Boolean,
    val onClick: (CouponItem) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // `index` must lie within `coupons`, so the list's item count has to come from this same
        // list.
        val item = coupons[index]
        val coupon = item.code
        val label = item.description
        // The callback is rebuilt only when `enabled`, `onClick` or the item changes. While
        // `enabled` is false, taps are ignored.
        val onApply = remember(enabled, onClick, item) {
            { if (enabled) onClick(item) }
        }
        PromoCouponBanner(coupon, label, onApply, null)
    }
}
