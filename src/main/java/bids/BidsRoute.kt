/*
 * Maps the My Bids tiles to navigation actions. The actions are built once per controller, and
 * each tile's lambda picks one by list position, so the order of the route numbers must match the
 * order of the lambdas.
 */
package bids

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.navigation.RouteNavAction

/**
 * The My Bids tab: each tile opens its history screen on [navController] (the app's outer
 * controller): bid history (RouteNavAction 22), win history (23), starline bids and wins (24, 25),
 * jackpot bids and wins (26).
 */
@Composable
fun BidsRoute(navController: NavHostController) {
    // Keyed on navController, the list is rebuilt only when the controller changes.
    val actions = remember(navController) { listOf(22, 23, 24, 25, 26).map { RouteNavAction(navController, it) } }
    MyBidsScreen(
        onBidHistory = { actions[0].invoke() },
        onWinHistory = { actions[1].invoke() },
        onStarlineBids = { actions[2].invoke() },
        onStarlineWins = { actions[3].invoke() },
        onJackpotBids = { actions[4].invoke() },
        onJackpotWins = { actions[4].invoke() },
    )
}
