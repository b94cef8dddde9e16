/*
 * Fills a lazy list in a fixed order: one bet input item, an optional message item, then, only
 * when bids exist, a header item followed by one row per bid. Most constructor values are passed
 * straight to the input item. Whether the message and bid sections appear is decided from
 * messageState and state.bids at the moment invoke runs.
 */
package app.ui.bid

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamState

/** Lambda that populates the LazyListScope with bet input, message and bid list. */
internal class HalfSangamLazyContent(
    private val selectedIndex: Int,
    private val pointsIndex: Int,
    private val selectedBet: MutableState<String>,
    private val pointsState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val messageState: MutableState<String?>,
    private val focusManager: FocusManager,
    private val state: HalfSangamState,
    private val viewModel: HalfSangamViewModel,
    private val query: String,
    private val betType: String,
    private val digits: String,
    private val sessionLabel: String,
    private val isLoading: Boolean,
    private val isSessionClosed: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { HalfSangamBetItem(isLoading, viewModel, focusManager, isSessionClosed, query, selectedIndex, selectedBet, betType, digits, pointsIndex, pointsState, sessionLabel, errorState, messageState) }
        // The message item is added only for a non-null value, so even an empty string still
        // produces it.
        if (messageState.value != null) {
            scope.item { HalfSangamLabelItem(messageState) }
        }
        val bids = state.bids
        if (bids.isNotEmpty()) {
            scope.item(content = ComposableSingletons.lambda3)
            // Keys join the position and the bid's hashCode, so equal bids at different positions
            // stay distinct. For example, the bid at index 3 gets "hsm-bid-3-" followed by its
            // hash.
            scope.items(
                count = bids.size,
                key = { index -> "hsm-bid-${index}-${bids[index].hashCode()}" },
                contentType = { "bid_item" },
            ) { index ->
                HalfSangamBidItemRow(bids[index].openValue, bids[index].closeValue, index, { BetActionLambda(4, viewModel, bids[index])() })
            }
        }
    }
}
