/*
 * Implements two callbacks in one class chosen by mode: mode 1 fills a lazy grid with the bid and
 * win history section, and any other mode handles a menu route. The grid constructor stores its
 * callbacks and shared state in fields named for the route handler, so in mode 1 onChartRequest
 * holds the MutableState and validRoutes through routeAliases hold the starline and jackpot
 * callbacks. Route handling calls onNavigated after every branch.
 */
package app.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import bids.BidHistoryItem
import bids.WinHistoryItem
import bids.StarlineBidsItem
import bids.StarlineWinsItem
import bids.JackpotBidsItem
import bids.JackpotWinsItem
import bids.MyBidsBottomSpacerLambda
import bids.MyBidsHeaderLambda
import bids.MyBidsJackpotMarketsHeaderLambda
import bids.MyBidsMainMarketsHeaderLambda
import bids.MyBidsStarlineMarketsHeaderLambda

/** HomeScreen miscellaneous lambdas consolidated into a single class. */
class HomeScreenLambda private constructor(
    private val mode: Int,
    private val onHowToPlay: () -> Unit,
    private val onNavigated: () -> Unit,
    private val onChartRequest: Any,
    private val validRoutes: Any,
    private val primaryController: Any?,
    private val fallbackController: Any,
    private val routeAliases: Any
) : (Any) -> Unit {

    /** Grid content with the bid and win history entries. */
    constructor(
        onBidHistory: () -> Unit,
        state: MutableState<Boolean>,
        onWinHistory: () -> Unit,
        onStarlineBids: () -> Unit,
        onStarlineWins: () -> Unit,
        onJackpotBids: () -> Unit,
        onJackpotWins: () -> Unit
    ) : this(1, onBidHistory, onWinHistory, state, onStarlineBids, onStarlineWins, onJackpotBids, onJackpotWins)

    /** Route handler for menu selections. */
    constructor(
        onHowToPlay: () -> Unit,
        onNavigated: () -> Unit,
        onChartRequest: (String) -> Unit,
        validRoutes: Set<String>,
        primaryController: NavHostController?,
        routeAliases: Map<String, String>,
        fallbackController: NavHostController
    ) : this(0, onHowToPlay, onNavigated, onChartRequest, validRoutes, primaryController, fallbackController, routeAliases)

    override fun invoke(p1: Any) {
        when (mode) {
            1 -> {
                val scope = p1 as LazyGridScope
                val state = onChartRequest as MutableState<Boolean>
                // Headers use a span of 2, so in a two-column grid each header fills a row and the
                // two history items after it share the next row.
                scope.item(span = { androidx.compose.foundation.lazy.grid.GridItemSpan(2) }) {
                    MyBidsHeaderLambda()
                }
                scope.item(span = { androidx.compose.foundation.lazy.grid.GridItemSpan(2) }) {
                    MyBidsMainMarketsHeaderLambda()
                }
                // Every history item receives the same MutableState<Boolean>, passed in through
                // the onChartRequest field.
                scope.item { BidHistoryItem(onHowToPlay, state).invoke(this) }
                scope.item { WinHistoryItem(onNavigated, state).invoke(this) }
                scope.item(span = { androidx.compose.foundation.lazy.grid.GridItemSpan(2) }) {
                    MyBidsStarlineMarketsHeaderLambda()
                }
                scope.item { StarlineBidsItem(validRoutes as () -> Unit, state).invoke(this) }
                scope.item { StarlineWinsItem(primaryController as () -> Unit, state).invoke(this) }
                scope.item(span = { androidx.compose.foundation.lazy.grid.GridItemSpan(2) }) {
                    MyBidsJackpotMarketsHeaderLambda()
                }
                scope.item { JackpotBidsItem(fallbackController as () -> Unit, state).invoke(this) }
                scope.item { JackpotWinsItem(routeAliases as () -> Unit, state).invoke(this) }
                scope.item(span = { androidx.compose.foundation.lazy.grid.GridItemSpan(2) }) {
                    MyBidsBottomSpacerLambda()
                }
            }
            else -> {
                val route = p1 as String
                // Two fixed routes are handled without a controller: "how_to_play" calls
                // onHowToPlay, and "chart" passes a fixed message to onChartRequest.
                if (route == "how_to_play") {
                    onHowToPlay()
                    onNavigated()
                } else if (route == "chart") {
                    (onChartRequest as (String) -> Unit)("Chart - Select a market from Home to view its chart")
                    onNavigated()
                } else {
                    // Any other route goes to the primary controller when listed in validRoutes
                    // and the controller is non-null, else to the fallback controller through the
                    // alias map; a missing alias skips navigation, and IllegalArgumentException
                    // from navigate is swallowed. For example, "wallet" absent from validRoutes
                    // with aliases mapping it to "funds" navigates the fallback controller to
                    // "funds".
                    val primary = primaryController as NavHostController?
                    if (route in validRoutes as Set<String> && primary != null) {
                        // A route missing from the graph is ignored.
                        try { primary.navigate(route) } catch (e: IllegalArgumentException) { }
                    } else {
                        val fallback = (routeAliases as Map<*, *>)[route] as String?
                        if (fallback != null) {
                            try { (fallbackController as NavHostController).navigate(fallback) } catch (e: IllegalArgumentException) { }
                        }
                    }
                    // Runs whether navigation succeeded, was swallowed or was skipped.
                    onNavigated()
                }
            }
        }
    }
}
