/*
 * Builds the rows of a lazy list for the full sangam screen: a header with the entry fields, an
 * optional message line, then, when bids exist, a section header followed by one row per bid. The
 * class is itself a function of LazyListScope, so it can serve as a LazyColumn content lambda. The
 * top-level extension maps the screen's open panna, close panna, points and message states onto
 * selectedState, betState, inputState and messageState, in that order, and runs it at once.
 */
package app.ui.bid

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamState
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel

class JodiBulkLazyContent(
    val sangamList: FullSangamState,
    val viewModel: FullSangamViewModel,
    val focusManager: FocusManager,
    val enabled: Boolean,
    val selectedState: MutableState<String>,
    val betState: MutableState<String>,
    val inputState: MutableState<String>,
    val messageState: MutableState<String?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            JodiBulkHeader(
                viewModel = viewModel,
                focusManager = focusManager,
                enabled = enabled,
                selectedState = selectedState,
                betState = betState,
                inputState = inputState,
                messageState = messageState
            )
        }
        // The message row is added only while messageState holds a non-null value; a null message
        // adds no row at all.
        if (messageState.value != null) {
            scope.item { StateTextItem(messageState).run { invoke() } }
        }
        val bids = sangamList.bids
        // An empty bid list adds nothing further, not even the section header item.
        if (bids.isNotEmpty()) {
            scope.item(content = ComposableSingletons.lambda3)
            // Rows are keyed by each bid's id, so ids must be unique within the list, because
            // LazyColumn rejects duplicate keys at runtime.
            scope.items(
                count = bids.size,
                key = { bids[it].id },
                contentType = { null },
                itemContent = { ListItemContent(bids, viewModel, 3)(this, it) }
            )
        }
    }
}

/** The full sangam list (JodiBulkLazyContent) with the entry fields the screen holds. */
fun LazyListScope.jodiBulkLazyContent(
    openPanna: MutableState<String>,
    closePanna: MutableState<String>,
    points: MutableState<String>,
    message: MutableState<String?>,
    focusManager: FocusManager,
    state: FullSangamState,
    viewModel: FullSangamViewModel,
    enabled: Boolean,
) = JodiBulkLazyContent(state, viewModel, focusManager, enabled, openPanna, closePanna, points, message)(this)
