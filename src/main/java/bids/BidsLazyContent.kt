/*
 * Turns date-grouped bid and win maps into keyed lazy-list items, and registers the main
 * navigation destinations. Groups appear in the map's own iteration order, so the caller's map
 * decides display order. Each group adds a header, its records and a spacer, and one pagination
 * loader is appended last. Two routes are built from composableLambdaInstance wrappers, and the
 * rest use plain lambdas.
 */
package bids

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.ui.actions.DashboardMenuContent
import app.ui.actions.DashboardTextContent
import app.ui.actions.DashboardUiState
import app.ui.components.typed
import funds.FundsRoute
import paging.PaginationState
import com.dorvatec.sattamatka.domain.model.BetHistoryItem as BidHistory
import bids.BidCard as BidHistoryCard
import passbook.PassbookRoute
import support.SupportRoute
import com.dorvatec.sattamatka.domain.model.WinRecord as WinHistory
import ui.screens.wins.WinHistoryCard
import ui.screens.wins.WinHistoryHeader
import ui.screens.wins.WinPaginationLoader
import app.paging.BidHistoryGroupMap

// Bids grouped by date: a header, the bids and a spacer per group, then the pagination loader
fun LazyListScope.groupedBidItems(
    groupedBids: Map<String, List<BidHistory>>,
    paginationState: PaginationState,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit
) {
    // With two dates holding 3 and 1 bids, this emits 2 headers, 4 cards and 2 spacers, plus the
    // loader: 9 items.
    for ((date, bids) in groupedBids) {
        item(key = "header_$date") { SectionHeader(date) }
        // Keys must be unique across the whole list, so a bid id repeated in two groups would make
        // the lazy list throw.
        items(bids, key = { it.id }) { bid -> BidHistoryCard(bid) }
        item(key = "spacer_$date") { Spacer(Modifier.height(8.dp)) }
    }
    item(key = "pagination_loader") { PaginationLoader(paginationState, onLoadMore, onRetry) }
}

// Wins grouped by date: a header, the wins and a spacer per group, then the pagination loader
fun LazyListScope.groupedWinItems(
    groupedWins: Map<String, List<WinHistory>>,
    paginationState: BidHistoryGroupMap,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit
) {
    for ((date, wins) in groupedWins) {
        // The header gets the group's wins as well as the date.
        item(key = "header_$date") { WinHistoryHeader(wins, date) }
        // Win rows are keyed by betId, which must not repeat anywhere in the list.
        items(wins, key = { it.betId }) { win -> WinHistoryCard(win) }
        item(key = "spacer_$date") { Spacer(Modifier.height(8.dp)) }
    }
    item(key = "pagination_loader") { WinPaginationLoader(paginationState, onLoadMore, onRetry) }
}

/**
 * The home, funds and bids routes get rootNavController; aviator and passbook get the inner
 * navController; support gets neither.
 */
fun NavGraphBuilder.mainNavGraph(
    navController: NavHostController,
    rootNavController: NavHostController,
    tokenState: State<String?>,
    uiState: State<DashboardUiState>
) {
    composable("home", content = composableLambdaInstance(690821349, true, DashboardMenuContent(rootNavController)).typed())
    composable("funds") { FundsRoute(rootNavController) }
    composable("aviator", content = composableLambdaInstance(-1670694803, true, DashboardTextContent(navController, tokenState, uiState)).typed())
    composable("passbook") { PassbookRoute(navController) }
    composable("bids") { BidsRoute(rootNavController) }
    composable("support") { SupportRoute() }
}
