/*
 * Implements three Compose and navigation callbacks in one class chosen by mode, each public
 * constructor packing its arguments into the same six generic fields in a different order. Mode 1
 * fills a lazy grid with a bid entry, bid cells and a footer; mode 2 fills a lazy list with
 * dashboard content and three wallet action rows; any other mode navigates a menu route. Each cast
 * in invoke matches the constructor that set that mode.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.ui.components.BidEntryItem
import app.ui.components.BidFooterItem
import app.ui.components.BidGridCell
import app.ui.actions.DashboardSheetContent
import app.ui.auth.StateToggleAction
import bids.ItemContent
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

/** BidScreen miscellaneous lambdas consolidated into a single class. */
class BidScreenLambda private constructor(
    private val mode: Int,
    private val items: Any,
    private val viewModel: Any?,
    private val state: Any,
    private val extras: Any,
    private val onBack: Any
) : (Any) -> Unit {

    /** Grid content of the bid screen. */
    constructor(
        state: State<Boolean>,
        viewModel: BidViewModel,
        text: String,
        bids: List<*>,
        extras: List<*>
    ) : this(1, bids, viewModel, state, extras, text)

    /** Route handler for menu selections. */
    constructor(
        validRoutes: Set<String>,
        primaryController: NavHostController?,
        routeAliases: Map<String, String>,
        onNavigated: () -> Unit,
        fallbackController: NavHostController
    ) : this(0, validRoutes, primaryController, fallbackController, routeAliases, onNavigated)

    /** List content with the wallet actions. */
    constructor(
        onAddMoney: () -> Unit,
        onPayoutDetails: () -> Unit,
        sheetState: MutableState<*>,
        dataState: State<*>,
        withdrawState: MutableState<*>
    ) : this(2, onPayoutDetails, sheetState, dataState, withdrawState, onAddMoney)

    /**
     * p1 must be the scope or route the mode expects, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (mode) {
            1 -> {
                val scope = p1 as LazyGridScope
                // The entry item spans maxLineSpan, so it takes a whole row whatever the column
                // count.
                scope.item(span = { androidx.compose.foundation.lazy.grid.GridItemSpan(maxLineSpan) }) {
                    BidEntryItem(viewModel as BidViewModel, state as State<Boolean>, items as List<*>, extras as List<*>)
                }
                val bids = items as List<*>
                // With no bids only the full-width entry and footer items are emitted.
                if (bids.isNotEmpty()) {
                    scope.items(bids.size) { idx ->
                        val bid = bids[idx]
                        BidGridCell(bid, viewModel as BidViewModel, state as State<Boolean>)
                    }
                }
                scope.item(span = { androidx.compose.foundation.lazy.grid.GridItemSpan(maxLineSpan) }) {
                    BidFooterItem(items as List<*>, viewModel as BidViewModel, state as State<Boolean>, onBack as String)
                }
            }
            2 -> {
                val scope = p1 as LazyListScope
                val dataState = state as State<*>
                val sheetState = viewModel as MutableState<*>
                // Here viewModel holds the sheet state and state holds the dashboard data, as set
                // by the wallet constructor.
                scope.item { DashboardSheetContent(0, sheetState as MutableState<Boolean>, dataState as State<app.ui.actions.DashboardUiState>)(this) }
                scope.item { ItemContent(sheetState, 1)(this) }
                // Each row is a Triple of a number, a caption and a click action; in this mode
                // onBack holds onAddMoney, items holds onPayoutDetails and extras holds the
                // withdraw state toggled by StateToggleAction.
                val actions = listOf(
                    Triple(2131558406, "Add money via UPI or Bank", onBack as () -> Unit),
                    Triple(2131558894, "Withdraw your winnings", StateToggleAction(23, extras as MutableState<*>)),
                    Triple(2131558419, "Manage your payout details", items as () -> Unit)
                )
                scope.items(actions) { action -> ActionRowItem(action, sheetState) }
            }
            else -> {
                val route = p1 as String
                // A route in validRoutes goes to the primary controller; otherwise, including when
                // primary is null, the alias map picks a route for the fallback controller. For
                // example, route "x" absent from validRoutes with aliases mapping "x" to "y"
                // navigates the fallback to "y"; no alias means no navigation. onNavigated runs
                // afterwards in every case.
                val primary = viewModel as NavHostController?
                if (route in items as Set<String> && primary != null) {
                    // A route missing from the graph is ignored.
                    try { primary.navigate(route) } catch (e: IllegalArgumentException) { }
                } else {
                    val fallback = (extras as Map<*, *>)[route] as String?
                    if (fallback != null) {
                        try { (state as NavHostController).navigate(fallback) } catch (e: IllegalArgumentException) { }
                    }
                }
                (onBack as () -> Unit)()
            }
        }
    }
}
