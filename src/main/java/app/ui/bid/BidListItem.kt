/*
 * Renders one row of a lazy bid list, choosing the bulk or single row layout by kind and wiring
 * the row's delete to the view model's removeBid.
 */
package app.ui.bid

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorvatec.sattamatka.ui.screens.bid.BidItemRow
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.BulkBidItemRow

/**
 * List item content for bids; [kind] selects the row layout.
 */
class BidListItem(
    private val items: List<BidItem>,
    private val viewModel: BidViewModel,
    private val kind: Int
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Index must lie within items, or the lookup throws.
        val bidItem = items[index]
        when (kind) {
            // Only KIND_BULK picks the bulk row, and any other kind, KIND_SINGLE included, falls
            // to BidItemRow; the delete lambda is remembered per view model and item, so it is
            // rebuilt only when either changes.
            KIND_BULK -> BulkBidItemRow(
                bid = bidItem,
                onDelete = remember(viewModel, bidItem) { { viewModel.removeBid(bidItem) } },
                Modifier
            )
            else -> BidItemRow(
                bid = bidItem,
                onDelete = remember(viewModel, bidItem) { { viewModel.removeBid(bidItem) } },
                Modifier
            )
        }
    }

    companion object {
        const val KIND_BULK = 0
        const val KIND_SINGLE = 1
    }
}
