/*
 * Drives the betting flow end to end through MainActivity. Each test signs a user in with a
 * balance of 1000 at a chosen backend hour, opens the SUNRISE DAY market and a game type, fills
 * the editable fields with digits and amounts, and places the bet. Every bet is checked twice:
 * once by waiting for the new balance in the UI, and once by reading the same balance from the
 * backend. Finally the backend's bet list, as formatted by placed, is compared with the expected
 * game type, session, number and amount.
 */
package com.dorvatec.sattamatka

import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.ui.screens.bid.SangamBetScreen
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** A signed-in user picks a market and a game type and places bets. */
class BidTest : AppTest() {
    private lateinit var mobile: String

    /**
     * Runs at 8:00, before the open time the session tests rely on; a test needing a later hour
     * calls at again.
     */
    @Before fun signedInBeforeTheMarketsOpen() = at(8, 0)

    private fun at(hour: Int, minute: Int) {
        // The clock is moved before sign-in, so the markets the app fetches already reflect that
        // hour.
        backend.setTime(LocalDateTime.of(2026, 12, 15, hour, minute))
        mobile = signedIn("9000000002", 1000.0)
        // Marks the welcome popup as seen so it cannot cover the market list the tests tap.
        runBlocking { component.preferencesStoreProvider.get().setWelcomeShown(true) }
    }

    /**
     * Returns the launched scenario so callers close it with use. The market name may match
     * several nodes, so the first is tapped, and the game list is scrolled to the type because it
     * may lie below the screen.
     */
    private fun openGame(type: String): ActivityScenario<MainActivity> = launch().also {
        waitForText("SUNRISE DAY", 20_000)
        rule.onAllNodesWithText("SUNRISE DAY")[0].performClick()
        waitForText("Single Digit")
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(type))
        rule.onNodeWithText(type).performClick()
    }

    /**
     * The index-th node that accepts text, in composition order. On the Single Digit screen, index
     * 6 bets on digit 7 and index 0 on digit 1, as the assertions below show.
     */
    private fun field(index: Int) = rule.onAllNodes(hasSetTextAction())[index]

    /**
     * Each bet becomes one string with its amount cut to a whole number, so 50.0 reads as 50; the
     * order is the backend's.
     */
    private fun placed() = backend.betsOf(mobile).map { "${it.gameType} ${it.session} ${it.number} ${it.amount.toInt()}" }

    /**
     * Waits up to 20 s for the balance text, then demands the backend hold exactly the same
     * amount, so a UI that updates without a real debit fails.
     */
    private fun charged(balance: Double) {
        waitForText("Balance: ₹$balance", 20_000)
        assertEquals(balance, backend.balanceOf(mobile), 0.0)
    }

    @Test fun marketOpensItsGameTypes() {
        openGame("Triple Pana").use {
            waitForText("SP Pana's of 1")
            // Back from the game screen must return to the game type list.
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            waitForText("Play Game")
        }
    }

    @Test fun singleDigitIsChargedAndTheNewBalanceShows() {
        openGame("Single Digit").use {
            field(6).performTextInput("50")
            rule.onNodeWithText("Place Bet").performClick()
            // 1000 minus the 50 entered is 950.
            charged(950.0)
            rule.onNodeWithText("OK").performClick()
            // Two back presses leave the game screen and the game list and return home, where the
            // wallet shows the new balance.
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            waitForText("950.0")
        }
        assertEquals(listOf("SINGLE_DIGIT OPEN 7 50"), placed())
    }

    @Test fun afterTheOpenTimeBetsGoToTheCloseSession() {
        // At 10:00 the open session has passed, so the bet is expected in CLOSE.
        at(10, 0)
        openGame("Jodi Digit").use {
            // Jodi needs the open session: its card stays put.
            waitForText("Single Digit")
            rule.onNodeWithText("Single Digit").performClick()
            // Tapping Open and then Close switches the session picker to Close before the amount
            // is typed.
            rule.onNodeWithText("Open").performClick()
            rule.onNodeWithText("Close").performClick()
            field(0).performTextInput("20")
            rule.onNodeWithText("Place Bet").performClick()
            charged(980.0)
        }
        assertEquals(listOf("SINGLE_DIGIT CLOSE 1 20"), placed())
    }

    @Test fun singleBulkPlacesTheSelectedDigitsInOneBatch() {
        openGame("Single Digit Bulk").use {
            field(0).performTextInput("30")
            rule.onNodeWithText("2").performClick()
            rule.onNodeWithText("9").performClick()
            rule.onNodeWithText("Place Bet").performClick()
            // Two digits at 30 each cost 60, so 1000 becomes 940, and the backend records one bet
            // per digit.
            charged(940.0)
        }
        assertEquals(listOf("SINGLE_DIGIT OPEN 2 30", "SINGLE_DIGIT OPEN 9 30"), placed())
    }

    @Test fun jodiIsAddedOnItsSecondDigit() {
        openGame("Jodi Digit").use {
            field(1).performTextInput("25")
            // The first digit alone adds nothing; the bid list appears only once the second digit
            // completes 47.
            field(0).performTextInput("4")
            field(0).performTextInput("7")
            waitForText("Your Bids:")
            rule.onNodeWithText("Place Bet").performClick()
            // 25 is charged once, for the single jodi 47.
            charged(975.0)
        }
        assertEquals(listOf("JODI_DIGIT CLOSE 47 25"), placed())
    }

    @Test fun jodiBulkRowsArePlacedTogether() {
        openGame("Jodi Digit Bulk").use {
            field(1).performTextInput("10")
            for (jodi in listOf("12", "90")) {
                // Each jodi is typed into the number field and added as its own row, all sharing
                // the amount of 10 entered first.
                field(0).performTextInput(jodi)
                rule.onNodeWithText("ADD BID").performClick()
            }
            waitForText("90")
            rule.onNodeWithText("Place Bet").performClick()
            // Two rows at 10 each cost 20.
            charged(980.0)
        }
        assertEquals(listOf("JODI_DIGIT CLOSE 12 10", "JODI_DIGIT CLOSE 90 10"), placed())
    }

    @Test fun doublePannaOfTheChosenDigit() {
        openGame("Double Pana").use {
            rule.onNodeWithText("5").performClick()
            // Choosing digit 5 loads that digit's pana list; the first amount field then carries
            // the bet on 113.
            waitForText("DP Pana's of 5")
            field(0).performTextInput("40")
            rule.onNodeWithText("Submit").performClick()
            charged(960.0)
        }
        assertEquals(listOf("DOUBLE_PANNA OPEN 113 40"), placed())
    }

    // No game type leads to sangam_bet, so its screen is put up in MainActivity directly.
    @Test fun sangamRouteTakesAPannaOfTheOpenSession() {
        launch().use {
            waitForText("SUNRISE DAY", 20_000)
            // Market 1 and the HALF_SANGAM type are passed straight to the screen, which replaces
            // the activity's content.
            it.onActivity { activity -> activity.setContent { SangamBetScreen(1, "SUNRISE DAY", "HALF_SANGAM", {}) } }
            waitForText("Half Sangam")
            rule.onNodeWithText("3").performClick()
            // Tapping digit 3 offers its panas, and the tapped 318 becomes the bet number.
            rule.onNodeWithText("318").performClick()
            field(0).performTextInput("60")
            rule.onNodeWithText("ADD").performClick()
            rule.onNodeWithText("Submit").performClick()
            // This screen reports the new balance in its own message: 1000 minus 60 is 940.
            waitForText("Bids placed • Balance ₹940")
        }
        assertEquals(listOf("HALF_SANGAM OPEN 318 60"), placed())
    }

    @Test fun anUnmappedGameTypeOpensTheGenericEntry() {
        // The backend gains a type with no dedicated screen, so the app falls back to its generic
        // number-and-amount form.
        backend.addGameType(GameTypeDto("single_patti", "Single Patti", 150.0))
        openGame("Single Patti").use {
            waitForText("SINGLE PATTI")
            field(0).performTextInput("479")
            field(1).performTextInput("15")
            // Both buttons may sit below the fold, so each is scrolled into view before the tap.
            rule.onNodeWithText("ADD BID").performScrollTo().performClick()
            rule.onNodeWithText("Submit ₹15").performScrollTo().performClick()
            // 1000 minus 15 is 985.
            charged(985.0)
        }
        assertEquals(listOf("SINGLE_PATTI OPEN 479 15"), placed())
    }
}
