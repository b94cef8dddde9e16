/*
 * Exercises the jackpot and starline verticals as a signed-in user. UI tests open a vertical from
 * home, enter amounts next to numbers, submit, then compare the bets and balance the backend
 * recorded. History tests seed bets over HTTP with the user's bearer token, declare results, and
 * check what the history screens list. One test drives StarlineViewModel without UI to pin how its
 * history paging restarts on a forced reload. The setup clock of 12:30 on a Monday decides which
 * markets and slots are running.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel

/** Jackpot and starline: a signed-in user from the home screen, against the backend stand-in. */
class JackpotStarlineTest : AppTest() {
    /**
     * Set in setup, then used to read this user's bets and balance and to log in for direct API
     * calls.
     */
    private lateinit var mobile: String

    @Before fun signedInOnAMondayNoon() {
        backend.setTime(LocalDateTime.of(2026, 12, 14, 12, 30))
        mobile = signedIn()
        runBlocking { component.preferencesStoreProvider.get().setWelcomeShown(true) }
    }

    /** Opens a vertical from the home screen's quick actions. */
    private fun open(vertical: String, shown: String) = launch().also {
        // Waits for home's market list before tapping, since the quick actions live on that
        // screen. It then taps the vertical until its marker text shows.
        waitForText("GOLDEN NOON", 20_000)
        tapUntilShown(vertical, shown)
    }

    private fun enter(number: String, amount: String) {
        // Waiting for idle first lets a list that has just loaded be scrolled.
        rule.waitForIdle()
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(number))
        // The amount field is the text field beside the number's label. Replacing its text
        // overwrites any earlier amount, which the limit tests rely on when they re-enter the same
        // number.
        rule.onNode(hasSetTextAction() and hasAnySibling(hasText(number))).performTextReplacement(amount)
    }

    /** A bet placed by the test's own call, as another device of the user would. */
    private fun placeByApi(path: String, json: String) = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl + path).header("Authorization", "Bearer ${backend.loginAs(mobile)}")
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { assertTrue(it.body!!.string().contains("\"success\":true")) }

    private fun openStarlineSlot(time: String) {
        // Slots are matched by substring, since a slot label carries more than its time.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(time, substring = true))
        rule.onNode(hasText(time, substring = true) and hasClickAction()).performClick()
        waitForText("Starline Bet")
        waitForText("10x") // the payouts are loaded and the slot is on the slip: entries stay
    }

    @Test fun jackpotDashboardShowsTheMarkets() {
        open("Gali - Desawar", "DAY JACKPOT").use {
            waitForText("Jodi Rate: 90x (Min: ₹10)")
            rule.onNodeWithText("MORNING JACKPOT").assertExists()
            // At 12:30 one jackpot market is running and two are closed.
            rule.onAllNodesWithText("Running").assertCountEquals(1)
            rule.onAllNodesWithText("Closed").assertCountEquals(2)
        }
    }

    @Test fun jackpotBetsOnTwoNumbersAreRecordedAndCharged() {
        open("Gali - Desawar", "DAY JACKPOT").use {
            rule.onNodeWithContentDescription("Play").performClick()
            waitForText("Jackpot Bet")
            // Fifty on 11 and twenty on 25, seventy in all.
            enter("11", "50")
            enter("25", "20")
            rule.onNodeWithText("Place Bets").performClick()
            waitForText("Placed 2 bet(s) successfully!")
            assertEquals(listOf("JODI 11 50.0", "JODI 25 20.0"), backend.jackpotBetsOf(mobile).map { "${it.betType} ${it.number} ${it.amount}" })
            // Charging 70 leaves 930, so the balance signedIn gives by default is 1000.
            assertEquals(930.0, backend.balanceOf(mobile), 0.0)
        }
    }

    @Test fun jackpotHistoryShowsThePlacedBets() {
        // Two bets on market 102 made outside the app: a jodi on 47 and a left digit on 4.
        placeByApi("api/v1/jackpot/bets", """{"marketId":102,"betType":"JODI","betNumber":"47","amount":30}""")
        placeByApi("api/v1/jackpot/bets", """{"marketId":102,"betType":"LEFT_DIGIT","betNumber":"4","amount":10}""")
        // Declaring 47 makes both bets win, since the jodi matches and its left digit is 4.
        backend.declareJackpotResult(102, "47")
        open("Gali - Desawar", "DAY JACKPOT").use {
            rule.onNodeWithContentDescription("Jackpot History").performClick()
            waitForText("Number: 47")
            // This is an exact text match, so it finds the left digit bet and not a prefix of 47.
            rule.onNodeWithText("Number: 4").assertExists()
            rule.onAllNodesWithText("WON").assertCountEquals(2)
        }
    }

    /** The slip's own checks: the wallet first, then 10 ≤ amount ≤ 10 000; nothing reaches the backend. */
    @Test fun jackpotSlipOutsideTheLimitsIsRefused() {
        open("Gali - Desawar", "DAY JACKPOT").use {
            rule.onNodeWithContentDescription("Play").performClick()
            waitForText("Jackpot Bet")
            // Five is below the minimum of 10.
            enter("11", "5")
            rule.onNodeWithText("Place Bets").performClick()
            waitForText("Bet amount must be between ₹10 and ₹10,000")
            // 2000 is inside the limits but above the 1000 balance, so the wallet check refuses
            // it.
            enter("11", "2000")
            rule.onNodeWithText("Place Bets").performClick()
            waitForText("Insufficient wallet balance. Available: ₹")
            assertTrue(backend.jackpotBetsOf(mobile).isEmpty())
        }
    }

    @Test fun starlineDashboardShowsTheSlots() {
        // Slot 101 gets panna 128, shown as 128-1 because its digits sum to 11.
        backend.declareStarlineResult(101, "128")
        open("STARLINE", "Server time").use {
            waitForText("128-1")
            rule.onNodeWithText("Betting is Closed").assertExists()
            // Besides the declared slot, two slots have no result yet and one still takes bets at
            // 12:30.
            rule.onAllNodesWithText("Result Pending").assertCountEquals(2)
            waitForText("Betting is Running Now")
        }
    }

    @Test fun starlineBetsOnTwoNumbersAreRecordedAndCharged() {
        open("STARLINE", "Server time").use {
            // The 1 PM slot comes after the 12:30 clock, so it still takes bets.
            openStarlineSlot("1:00 PM")
            enter("1", "30")
            enter("7", "40")
            // A single Add places both entries, 30 on 1 and 40 on 7, seventy in all.
            rule.onNodeWithText("Add").performClick()
            waitForText("Bet placed successfully!")
            // The backend records the slot time in 24-hour form.
            assertEquals(listOf("13:00 SINGLE_DIGIT 1 30.0", "13:00 SINGLE_DIGIT 7 40.0"),
                backend.starlineBetsOf(mobile).map { "${it.slot.time} ${it.betType} ${it.number} ${it.amount}" })
            assertEquals(930.0, backend.balanceOf(mobile), 0.0)
        }
    }

    /** All Bets lists every bet of the user, Wins only those the declared panna won. */
    @Test fun starlineHistoryListsTheBetsAndItsWinsTab() {
        // A digit bet of 30 on 1 and a panna bet of 20 on 137 in slot 104.
        placeByApi("api/v1/starline/bets",
            """{"gameId":1,"timeSlotId":104,"bets":[{"betType":"SINGLE_DIGIT","betNumber":"1","betAmount":30},{"betType":"SINGLE_PANNA","betNumber":"137","betAmount":20}]}""")
        // Panna 128 has ank 1, so the digit bet on 1 wins and panna 137 loses.
        backend.declareStarlineResult(104, "128")
        open("STARLINE", "Server time").use {
            rule.onNodeWithContentDescription("Starline History").performClick()
            waitForText("All Bets")
            waitForText("137")
            rule.onNodeWithText("LOST").assertExists()
            rule.onNodeWithText("Wins").performClick()
            rule.waitUntil(5_000) { rule.onAllNodesWithText("LOST").fetchSemanticsNodes().isEmpty() }
            rule.onNodeWithText("WON").assertExists()
            // ₹300 is the digit bet's win: 30 times the 10x payout.
            rule.onNodeWithText("₹300").assertExists()
        }
    }

    /** The 23rd bet, the oldest (a single panna), is on the second page: scrolling to the end loads it. */
    @Test fun starlineHistoryLoadsTheOlderBetsAtTheEnd() {
        // The panna goes first in the batch, so it is the oldest bet. The 22 digit bets after it
        // make 23, and the first page of 20 holds only digit bets.
        val bets = listOf("""{"betType":"SINGLE_PANNA","betNumber":"137","betAmount":20}""") +
            (0 until 22).map { """{"betType":"SINGLE_DIGIT","betNumber":"${it % 10}","betAmount":10}""" }
        placeByApi("api/v1/starline/bets", """{"gameId":1,"timeSlotId":104,"bets":[${bets.joinToString(",")}]}""")
        open("STARLINE", "Server time").use {
            rule.onNodeWithContentDescription("Starline History").performClick()
            waitForText("All Bets")
            val list = rule.onNode(hasScrollToIndexAction())
            // Scrolling fails until the second page brings the node in, so it is retried until it
            // succeeds.
            rule.waitUntil(10_000) { runCatching { list.performScrollToNode(hasText("137")) }.isSuccess }
        }
    }

    /** A forced reload starts again from the first page (the newest bets), not after the pages already read. */
    @Test fun starlineHistoryReloadReadsTheFirstPageAgain() {
        val bets = (0 until 25).joinToString(",") { """{"betType":"SINGLE_DIGIT","betNumber":"${it % 10}","betAmount":10}""" }
        placeByApi("api/v1/starline/bets", """{"gameId":1,"timeSlotId":104,"bets":[$bets]}""")
        // The last bet placed is the newest, which the first page lists first.
        val newest = backend.starlineBetsOf(mobile).last().id
        // Built outside any screen, so its results flow is read directly.
        val viewModel = StarlineViewModel(component.provideStarlineRepositoryProvider.get(), component.walletViewModelProvider.get())
        val history = viewModel.results
        viewModel.loadResults()
        // The first call reads page one, 20 bets.
        rule.waitUntil(5_000) { history.value.bets.size == 20 && !history.value.isLoading }
        viewModel.loadResults()
        // A plain second call appends the remaining 5 and reports no further pages.
        rule.waitUntil(5_000) { history.value.bets.size == 25 && !history.value.hasMore }
        // A forced reload drops back to 20 bets: the first page replaces the list rather than
        // following the 25 already read.
        viewModel.loadResults(forceRefreshHistory = true)
        rule.waitUntil(5_000) { history.value.bets.size == 20 && !history.value.isRefreshing }
        // The list is headed by the newest bet again, which shows the reload read from the first
        // page.
        assertEquals(newest, history.value.bets.first().id)
    }

    @Test fun starlineSlipOutsideTheLimitsIsRefused() {
        open("STARLINE", "Server time").use {
            openStarlineSlot("1:00 PM")
            // Nine is below the minimum of 10.
            enter("3", "9")
            rule.onNodeWithText("Add").performClick()
            waitForText("Bet amount must be between ₹10 and ₹10,000")
            // 5000 is inside the limits but above the 1000 balance.
            enter("3", "5000")
            rule.onNodeWithText("Add").performClick()
            waitForText("Insufficient balance. Available: ₹")
            assertTrue(backend.starlineBetsOf(mobile).isEmpty())
        }
    }
}
