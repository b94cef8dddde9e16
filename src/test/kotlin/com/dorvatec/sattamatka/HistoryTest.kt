/*
 * Drives the app's screens from the dashboard: each test seeds data on the backend, launches the
 * activity, then finds nodes by text and checks what is shown and which calls reached the backend.
 * Setup fixes the backend clock at 12:30 on a Monday, signs a user in and marks the welcome screen
 * as shown before any launch. Helpers open drawer entries, long-press market 3 for its chart,
 * declare past results and place bets through the same API service the bet screens use.
 */
package com.dorvatec.sattamatka

import android.os.Looper
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ActivityScenario
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetBatchRequest
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetRequest
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Through the dashboard: chart, time table, rates, rules, My Bids and bid history (How to Play is in DashboardTest). */
class HistoryTest : AppTest() {
    /**
     * Every date here is counted from this day. The day headers asserted in the bid history test
     * are this day and the day two days before it.
     */
    private val monday = LocalDate.of(2026, 12, 14)

    @Before fun signedInOnAMondayNoon() {
        backend.setTime(monday.atTime(12, 30))
        signedIn()
        // The welcome flag is stored before launch, so every launch finds it already set.
        runBlocking { component.preferencesStoreProvider.get().setWelcomeShown(true) }
    }

    /**
     * Home counts as ready once market 3's name is shown; the long wait covers the first launch.
     */
    private fun home(): ActivityScenario<MainActivity> = launch().also { waitForText("GOLDEN NOON", 20_000) }

    private fun openDrawerItem(label: String) {
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText(label).performScrollTo().performClick()
    }

    /**
     * A long press on the first node bearing the market name opens its chart, as the chart tests
     * wait for the chart title after it.
     */
    private fun openChart() = rule.onAllNodesWithText("GOLDEN NOON")[0].performTouchInput { longClick() }

    /** GOLDEN NOON's results on the [days] days before Monday: open 128 (ank 1), close 470 (ank 1). */
    private fun declareDays(days: Int) = (1..days).forEach {
        // Open ank 1 and close ank 1 form the jodi 11, one per declared day. This is why the chart
        // tests count nodes with the text 11.
        backend.declareResult(3, "OPEN", "128", monday.minusDays(it.toLong()))
        backend.declareResult(3, "CLOSE", "470", monday.minusDays(it.toLong()))
    }

    /** Single digit OPEN bets of 10 on GOLDEN NOON at [at], placed through the app's API as the bet screens would. */
    private fun placeBets(at: LocalDateTime, vararg numbers: String) {
        // The bet date comes from the same time, so the backend books the bets on that day.
        backend.setTime(at)
        runBlocking {
            component.sattaApiServiceProvider.get().placeBetBatch(
                PlaceBetBatchRequest("SINGLE_DIGIT", 3, "OPEN", at.toLocalDate().toString(), numbers.map { PlaceBetRequest(it, 10.0) })
            )
        }
    }

    @Test fun chartShowsTheResultsWeekByWeekAndLoadsTheNextPage() {
        // Twenty-five days reach into the fourth week before Monday. The oldest week row only
        // appears after a second chart page, hence the two chart calls asserted.
        declareDays(25)
        home().use {
            openChart()
            waitForText("GOLDEN NOON PANEL CHART")
            waitForText("25 results")
            waitForText("16/11/26")
            assertEquals(2, backend.calls().count { it.startsWith("GET /market/3/chart") })
            // There is one jodi 11 per declared day, so 25 nodes are shown once both pages are in.
            rule.onAllNodesWithText("11").fetchSemanticsNodes().let { assertEquals(25, it.size) }
            rule.onNodeWithText("PLAY GOLDEN NOON NOW").performClick()
            waitForText("Single Digit")
        }
    }

    @Test fun chartRefreshesEveryThirtySecondsAndOnPull() {
        declareDays(2)
        home().use {
            openChart()
            waitForText("2 results")
            // This result is declared for Monday itself, so it only shows after the chart reloads
            // on its own.
            backend.declareResult(3, "OPEN", "128", monday)
            // Advancing the main looper by 30 seconds fires the periodic refresh.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
            waitForText("3 results")
            // This adds an older, fourth day that only the pull-to-refresh below brings in.
            backend.declareResult(3, "OPEN", "128", monday.minusDays(3))
            // Dragging 1500 pixels down from a chart cell over 600 ms triggers the pull refresh.
            rule.onAllNodesWithText("11")[0].performTouchInput { swipeDown(centerY, centerY + 1500f, 600) }
            waitForText("4 results")
        }
    }

    @Test fun chartThatCannotLoadOffersRetry() {
        home().use {
            // Home has already loaded, so shutting the backend now makes only the chart request
            // fail.
            backend.shutdown()
            openChart()
            waitForText("Something went wrong")
            rule.onNodeWithText("Try again").assertExists()
        }
    }

    @Test fun timeTableListsTheMarketsAndSearchNarrowsIt() {
        home().use {
            openDrawerItem("Time Table")
            waitForText("Open: 09:30 AM")
            rule.onNodeWithText("Close: 11:00 PM").assertExists()
            // Typing into the only text field narrows the list by market name. The wait ends once
            // a non-matching market is gone, and the matching market's open time must still be
            // there.
            rule.onNode(hasSetTextAction()).performTextInput("noon")
            rule.waitUntil(5_000) { rule.onAllNodesWithText("SUNRISE DAY").fetchSemanticsNodes().isEmpty() }
            rule.onNodeWithText("Open: 01:30 PM").assertExists()
        }
    }

    @Test fun gameRatesShowTheBackendsRates() {
        home().use {
            openDrawerItem("Game Rate")
            waitForText("Jodi Digit")
            rule.onNodeWithText("Single Digit").assertExists()
            // The rates list scrolls, so the last rate is scrolled to before its payout is looked
            // for.
            rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Triple Panna"))
            rule.onAllNodesWithText("₹1000")[0].assertExists()
        }
    }

    @Test fun gameRulesShowTheRules() {
        home().use {
            openDrawerItem("Game Rules")
            waitForText("Single Ank")
            // performScrollTo fails when the node is absent, so this also asserts that the last
            // rule exists.
            rule.onNodeWithText("Half Sangam").performScrollTo()
        }
    }

    @Test fun myBidsOpensTheBidHistoryGroupedByDayWithFilters() {
        // Two bets are placed two days earlier and three on Monday, five in all. Panna 128 has ank
        // 1, so Monday's bet on 1 wins and those on 4 and 5 lose; the earlier bets fall under
        // neither filter.
        placeBets(monday.minusDays(2).atTime(11, 0), "1", "2")
        placeBets(monday.atTime(12, 0), "1", "4", "5")
        backend.declareResult(3, "OPEN", "128", monday)
        home().use {
            rule.onAllNodesWithText("My Bids")[0].performClick()
            rule.onNodeWithText("Bid History").performClick()
            waitForText("14 Dec 2026")
            rule.onNodeWithText("12 Dec 2026").assertExists()
            // Five nodes carry the market name, one per bet.
            assertEquals(5, rule.onAllNodesWithText("GOLDEN NOON").fetchSemanticsNodes().size)
            // The Lost filter leaves only the Monday bets on 4 and 5, so the earlier day's header
            // disappears.
            rule.onAllNodesWithText("Lost")[0].performClick()
            rule.waitUntil(5_000) { rule.onAllNodesWithText("GOLDEN NOON").fetchSemanticsNodes().size == 2 }
            rule.onNodeWithText("12 Dec 2026").assertDoesNotExist()
            // Under Won, only the bet on 1 matched the declared ank.
            rule.onAllNodesWithText("Won")[0].performClick()
            rule.waitUntil(5_000) { rule.onAllNodesWithText("GOLDEN NOON").fetchSemanticsNodes().size == 1 }
        }
    }

    @Test fun bidHistoryLoadsTheNextPageAtTheEnd() {
        // Twenty-five bets are more than a page of 20, so a second history request is due once the
        // list's end is reached.
        placeBets(monday.atTime(12, 0), *Array(25) { "${it % 10}" })
        home().use {
            rule.onAllNodesWithText("My Bids")[0].performClick()
            rule.onNodeWithText("Bid History").performClick()
            waitForText("14 Dec 2026")
            // The second scrollable node with key actions is taken as the bid list. Scrolling to
            // its loader item at the end triggers the next page request.
            rule.onAllNodes(hasScrollToKeyAction())[1].performScrollToKey("pagination_loader")
            rule.waitUntil(5_000) { backend.calls().count { it.startsWith("GET /bet/history") } == 2 }
        }
    }

    @Test fun bidHistoryThatCannotLoadOffersRetry() {
        home().use {
            backend.shutdown()
            rule.onAllNodesWithText("My Bids")[0].performClick()
            rule.onNodeWithText("Bid History").performClick()
            // With the backend down, the history load fails and the screen offers Retry.
            waitForText("Retry")
        }
    }
}
