/*
 * Fills a lazy list from one BidUiState snapshot: the entry row, then an optional error item, then
 * the bid list. kind picks the bulk or single variant of both the error item and each row.
 */
package app.ui.bid

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

/**
 * The jodi digit (and jodi bulk) list: the digit and points row, the message of the last failed check, then the
 * bids added so far, each with its delete button.
 */
internal fun LazyListScope.build(viewModel: BidViewModel, focusManager: FocusManager, inputState: State<BidUiState>, kind: Int = BidListItem.KIND_SINGLE) {
    item { JodiBulkBetItemContent(inputState, focusManager, viewModel)(this) }
    if (inputState.value.error != null) {
        // This item is added only while error is non-null, so the list has one item fewer once the
        // error clears.
        item { if (kind == BidListItem.KIND_BULK) JodiBulkHeaderItem(inputState)(this) else with(JodiDigitItemContent(inputState)) { invoke() } }
    }
    val bids = inputState.value.bidList
    if (bids.isNotEmpty()) {
        item(content = JodiDigitBetLambdas.yourBidsLambda)
        // Items are keyed by bid id, so each id must appear only once; a lazy list rejects
        // duplicate keys.
        items(bids.size, key = { bids[it].id }) { index -> BidListItem(bids, viewModel, kind)(this, index) }
    }
}
