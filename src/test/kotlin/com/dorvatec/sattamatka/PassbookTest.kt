/*
 * Runs the passbook (paging, filters, retry, row details) and the win-history screens against a
 * backend seeded with a dated history. The Before method moves the backend clock to each event's
 * time before making it, so the entries sort in the order they are written. The bets go straight
 * to the backend's batch endpoint, and the two declared results make two of them win. passbook
 * opens the screen from the dashboard and waits for a winning row. chooseFilter opens a chip and
 * picks an option, and gone waits until a text leaves the tree.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetBatchRequest
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetRequest
import common.DateUtils
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The passbook and the wins of a user with a deposit (3 days ago), a withdrawal
 * (yesterday) and 20 bets today on GOLDEN NOON, two of which won: 25 entries, so two pages.
 */
class PassbookTest : AppTest() {
    private val mobile = "9123456780"
    private val today: LocalDate = DateUtils.today()

    @Before fun walletWithAHistory() {
        // Signing in three days back puts the opening balance ahead of the deposit made at 11:00.
        backend.setTime(today.minusDays(3).atTime(10, 0))
        signedIn(mobile, 1000.0)
        runBlocking { component.preferencesStoreProvider.get().setWelcomeShown(true) }
        val user = backend.user(mobile)!!
        backend.setTime(today.minusDays(3).atTime(11, 0))
        // Balance moves are made directly on the backend state under its lock, each stamped with
        // the backend's current clock.
        synchronized(backend.state) { backend.state.move(user, "DEPOSIT", 500.0, "UPI deposit") }
        backend.setTime(today.minusDays(1).atTime(12, 0))
        synchronized(backend.state) { backend.state.move(user, "WITHDRAW", -200.0, "Bank withdrawal") }
        backend.setTime(today.atTime(9, 0))
        // Twenty bets today at 9:00, ten for each session, each charging ₹10.
        for (session in listOf("OPEN", "CLOSE")) placeSingleDigits(session)
        // The results are declared after the bets, so the winnings are credited as the newest
        // entries.
        backend.declareResult(3, "OPEN", "140")
        backend.declareResult(3, "CLOSE", "236")
    }

    /** Ten ₹10 single-digit bets (0–9) on GOLDEN NOON, through the stand-in's own endpoint. */
    private fun placeSingleDigits(session: String) {
        // One batch request carries the ten digits 0 to 9 at ₹10 each, for the given session and
        // today's date.
        val body = Json.encodeToString(PlaceBetBatchRequest("SINGLE_DIGIT", 3, session, today.toString(), (0..9).map { PlaceBetRequest(number = "$it", amount = 10.0) }))
        // The token comes from backend.loginAs, so this request does not depend on the app's own
        // session.
        val request = Request.Builder().url(backend.baseUrl + "bet/place-batch").header("Authorization", "Bearer " + backend.loginAs(mobile))
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // Any response without "success":true fails the setup.
        OkHttpClient().newCall(request).execute().use { assertTrue(it.body!!.string().contains("\"success\":true")) }
    }

    private fun passbook(): ActivityScenario<MainActivity> = launch().also {
        waitForText("SUNRISE DAY", 20_000)
        // The first matching Passbook node is clicked, because the label can appear more than
        // once.
        rule.onAllNodes(hasText("Passbook")).onFirst().performClick()
        waitForText("Winning")
    }

    private fun chooseFilter(chip: String, option: String) {
        rule.onAllNodes(hasText(chip)).onFirst().performClick()
        rule.onNodeWithText(option).performClick()
    }

    private fun gone(text: String) = rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    @Test fun listsTheNewestPageThenLoadsTheNextAtTheEnd() {
        passbook().use {
            waitForText("Bet Placed")
            // The oldest entry sits on the second page, so it must not be shown yet.
            rule.onNode(hasText("Opening balance")).assertDoesNotExist()
            val list = rule.onNode(hasScrollToIndexAction())
            list.performScrollToKey("pagination")
            // Scrolling to the pagination item starts the next page load, and the scroll is
            // retried until the opening balance row exists.
            rule.waitUntil(10_000) { runCatching { list.performScrollToNode(hasText("Opening balance")) }.isSuccess }
            list.performScrollToNode(hasText("UPI deposit"))
            list.performScrollToKey("pagination")
            // After the last, short page, the pagination item reports the end of the list.
            waitForText("No more transactions")
        }
    }

    @Test fun typeAndDateFiltersNarrowTheList() {
        passbook().use {
            chooseFilter("All Transactions", "Withdrawals")
            waitForText("Bank withdrawal")
            gone("Bet Placed")
            // The chip shows the option chosen last, so the next chooseFilter names it. There are
            // no withdrawals today, because the withdrawal was yesterday.
            chooseFilter("All Time", "Today")
            waitForText("No transactions found")
            chooseFilter("Today", "Yesterday")
            waitForText("Bank withdrawal")
            // A custom range confirmed without dates keeps the filter as it was.
            chooseFilter("Yesterday", "Custom Range")
            waitForText("Select Date Range")
            rule.onNodeWithText("OK").performClick()
            gone("Select Date Range")
            waitForText("Bank withdrawal")
        }
    }

    @Test fun aFailedLoadOffersARetryThatLoadsAgain() {
        launch().use {
            waitForText("SUNRISE DAY", 20_000)
            // While the user is blocked, the backend answers this user's passbook request with a
            // server error.
            backend.blockUser(mobile)
            rule.onAllNodes(hasText("Passbook")).onFirst().performClick()
            waitForText("Server error. Please try again later.")
            backend.blockUser(mobile, false)
            rule.onNodeWithText("Retry").performClick()
            waitForText("Winning")
        }
    }

    @Test fun aRowOpensItsDetails() {
        passbook().use {
            rule.onAllNodes(hasText("Winning")).onFirst().performClick()
            waitForText("Transaction Details")
            waitForText("Updated Balance")
            rule.onNodeWithText("Market Name").assertExists()
        }
    }

    @Test fun winHistoryShowsTheWinningBetsAndTheirTotals() {
        launch().use {
            waitForText("SUNRISE DAY", 20_000)
            rule.onAllNodes(hasText("My Bids")).onFirst().performClick()
            rule.onNodeWithText("Win History").performScrollTo().performClick()
            waitForText("TOTAL WINNINGS")
            waitForText("2 Games")
            // Two games won. ₹190 is the total of both winnings, and 5 and 1 are the digits played
            // on them.
            rule.onNodeWithText("₹190").assertExists()
            rule.onNodeWithText("Played: 5").assertExists()
            rule.onNodeWithText("Played: 1").assertExists()
        }
    }

    @Test fun starlineAndJackpotWinsTilesOpenTheirHistories() {
        launch().use { scenario ->
            waitForText("SUNRISE DAY", 20_000)
            rule.onAllNodes(hasText("My Bids")).onFirst().performClick()
            rule.onNodeWithText("Starline Wins").performScrollTo().performClick()
            waitForText("All Bets")
            rule.onNodeWithText("Wins").assertExists()
            // Back returns to My Bids, so the next tile can be tapped.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            rule.onNodeWithText("Jackpot Wins").performScrollTo().performClick()
            waitForText("Jackpot History")
        }
    }
}
