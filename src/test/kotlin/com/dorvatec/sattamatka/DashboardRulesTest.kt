/*
 * Checks the rules under the home screen without driving any UI. These cover how markets are
 * ordered, how long a refreshed market list stays cached, that app config is fetched once and
 * feeds the bet limits, and how failures become user texts. They also cover how the shared wallet
 * balance is replaced and which routes the home callbacks open. Repositories are built from the
 * app's component, so they talk to the test backend.
 */
package com.dorvatec.sattamatka

import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import app.core.ApiResult
import app.data.repository.MarketRepository
import app.data.repository.toUserMessage
import app.navigation.NavArgLambda
import app.navigation.RouteNavAction
import app.wallet.viewmodel.WalletViewModel2
import com.dorvatec.sattamatka.domain.model.MarketState
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ui.home.MarketComparator

/** The rules the home and dashboard rest on: market order and cache, config limits, errors, wallet, routes. */
class DashboardRulesTest : AppTest() {
    /**
     * Builds a market whose close time is always 23:00; canBet fills two flags at once.
     */
    private fun market(name: String, open: String, canBet: Boolean, closed: Boolean) =
        MarketState(0, name, "REGULAR", open, "23:00", canBet, canBet, closed, "NONE", null, null)

    @Test fun marketsSortTakingBetsFirstThenAwaitingResultThenClosed() {
        val sorted = listOf(
            market("CLOSED", "09:00", false, true), market("LATE", "21:00", true, false),
            market("PENDING", "08:00", false, false), market("EARLY", "13:00", true, false),
        ).sortedWith(MarketComparator()).map { it.name }
        // The two markets taking bets come first, with open time 13:00 ahead of 21:00. PENDING,
        // neither betting nor closed, follows, and CLOSED is last despite its early open time.
        assertEquals(listOf("EARLY", "LATE", "PENDING", "CLOSED"), sorted)
    }

    @Test fun refreshedMarketsAreCachedForOneMinute() = runBlocking {
        signedIn()
        backend.setTime(LocalDateTime.of(2026, 12, 14, 12, 30))
        val dao = component.marketCacheDaoProvider.get()
        val markets = MarketRepository(component.sattaApiServiceProvider.get(), dao)
        // Nothing is cached before the first refresh.
        assertNull(markets.getCachedMarkets())
        val fresh = markets.refreshMarkets() as ApiResult.Success
        assertEquals(5, fresh.data.markets.size)
        assertEquals(fresh.data, markets.getCachedMarkets()!!.data)
        val row = dao.getCached()!!
        // Back-dating the cached row shows its lifetime: a row 59 s old is still served and one 61
        // s old is dropped, so entries live one minute.
        dao.insert(row.copy(cachedAtMs = System.currentTimeMillis() - 59_000))
        assertNotNull(markets.getCachedMarkets())
        dao.insert(row.copy(cachedAtMs = System.currentTimeMillis() - 61_000))
        assertNull(markets.getCachedMarkets())
    }

    @Test fun configIsLoadedOnceAndPublishesTheBetLimits() = runBlocking {
        val config = component.appConfigRepositoryProvider.get()
        config.loadConfig()
        // The second call must not reach the network, as the call count below proves.
        config.loadConfig()
        val limits = component.betConfigManagerProvider.get().state.value
        assertEquals(listOf(10.0, 10000.0), listOf(limits.minBetAmount, limits.maxBetAmount))
        assertTrue(limits.bettingEnabled && limits.updatedAt > 0)
        assertEquals(1, backend.calls().count { it.startsWith("GET /config/app") })
    }

    @Test fun failuresBecomeTheTextsUsersSee() = runBlocking {
        // A coded message keeps only the text after the double colon, while an HTTP status text is
        // replaced by a generic server message.
        assertEquals("Minimum bet is 10", "BET_TOO_SMALL::Minimum bet is 10".toUserMessage())
        assertEquals("Server error. Please try again later.", "HTTP 503: Server error".toUserMessage())
        val users = component.userRepositoryProvider.get()
        // No user is signed in here, so the profile call ends as an expired session.
        assertEquals(ApiResult.Failure("Your session has expired. Please login again."), users.getUserProfile())
        // Once the backend stops, the same call fails at the connection and reads as a network
        // error.
        backend.shutdown()
        assertEquals(ApiResult.Failure("Network error. Please check your connection."), users.getUserProfile())
    }

    @Test fun addFundsReplacesTheSharedBalanceAndStampsIt() = runBlocking {
        val wallet = WalletViewModel2()
        wallet.setBalance(750.0)
        // The second set replaces the first rather than adding to it, so the balance is 200, not
        // 950.
        wallet.setBalance(200.0)
        assertEquals(200.0, wallet.state.value.balance, 0.0)
        assertTrue(wallet.state.value.lastUpdated > 0)
    }

    @Test fun homeCallbacksOpenTheirRoutes() {
        // Compose destinations need the ComposeNavigator registered, and every route the callbacks
        // use must exist in the graph, or navigation throws.
        val nav = NavHostController(app).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
        val id = listOf(navArgument("marketId") { type = NavType.LongType })
        nav.graph = nav.createGraph("dashboard") {
            listOf("dashboard", "deposit", "withdraw", "starline_dashboard", "jackpot_dashboard").forEach { composable(it) {} }
            composable("game_type_selection/{marketId}/{marketName}", id) {}
            composable("chart/{marketId}/{marketName}", id) {}
        }
        // Callback 3 opens the game type selection with the market id as a long argument; callback
        // 4 opens the chart for the same market.
        NavArgLambda(nav, 3)(3L, "GOLDEN NOON")
        assertEquals(3L, nav.currentBackStackEntry!!.arguments!!.getLong("marketId"))
        NavArgLambda(nav, 4)(3L, "GOLDEN NOON")
        assertEquals("chart/{marketId}/{marketName}", nav.currentDestination!!.route)
        // Callbacks 14 to 17 each navigate to a plain route, read back in order.
        val routes = (14..17).map { RouteNavAction(nav, it)(); nav.currentDestination!!.route }
        assertEquals(listOf("deposit", "withdraw", "starline_dashboard", "jackpot_dashboard"), routes)
    }
}
