/*
 * Drives each motor, sangam, cycle, choice and bracket bet through the real screens, then checks
 * what the backend booked for the signed-in user. Every test goes through play. It launches the
 * app, opens GOLDEN NOON, scrolls the game-type list to the named game, runs the test's own steps
 * and waits for the success dialog. The scenario is closed before the trailing also block reads
 * the bets and balance from the backend. type addresses text fields by their order on screen, and
 * tap brings a label into view before clicking it.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * The motor, sangam, cycle and choice bets as a signed-in user plays them: home → market → game
 * type → the bet screen → submit; the stand-in books and charges the bets and the success dialog
 * shows.
 */
class MotorSangamScreensTest : AppTest() {
    /**
     * Set by the Before method and used by booked and the balance checks to find this user's bets.
     */
    private lateinit var mobile: String

    /** A Monday morning: GOLDEN NOON still takes OPEN and CLOSE bets. */
    @Before fun signedInInTheMorning() {
        backend.setTime(LocalDateTime.of(2026, 12, 14, 8, 0))
        mobile = signedIn()
    }

    /**
     * The tap on GOLDEN NOON is retried until the game-type screen shows "Single Digit". The final
     * wait for "Bet Placed" makes every test fail unless the bet was accepted.
     */
    private fun play(game: String, steps: () -> Unit) = launch().use {
        waitForText("GOLDEN NOON", 20_000)
        tapUntilShown("GOLDEN NOON", "Single Digit")
        // until the game types' list is the first one (the home list may still be sliding away)
        rule.waitUntil(10_000) { runCatching { rule.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText(game)) }.isSuccess }
        rule.onNodeWithText(game).performClick()
        steps()
        waitForText("Bet Placed")
    }

    /**
     * index counts every text-settable field on the screen in tree order, so 0 is the first input
     * of the bet form.
     */
    private fun type(index: Int, text: String) = rule.onAllNodes(hasSetTextAction())[index].performTextInput(text)

    private fun tap(text: String) {
        // When no node carries the label yet, the first scrollable container is scrolled to it.
        // The scroll-to before the click sits in runCatching because it throws for a node that has
        // no scrollable parent.
        if (rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) rule.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText(text))
        rule.onAllNodesWithText(text)[0].apply { runCatching { performScrollTo() } }.performClick()
    }

    /**
     * Pairs of game type and number for each bet the backend holds for this user, in the order
     * betsOf returns them.
     */
    private fun booked() = backend.betsOf(mobile).map { it.gameType to it.number }

    @Test fun spMotorBetsTheSinglePannasOfTheDigits() = play("SP Motor") {
        waitForText("Enter Digits")
        // Digit 1 at ₹10 expands to 12 single pannas, so 12 × 10 = 120 is charged. The 880
        // asserted afterwards is 1000 − 120.
        type(0, "1"); type(1, "10"); tap("ADD BID")
        waitForText("Bet List (12 pannas)")
        tap("Place Bet")
    }.also { assertEquals(12, booked().count { it.first == "SINGLE_PANNA" }); assertEquals(880.0, backend.balanceOf(mobile), 0.0) }

    @Test fun dpMotorBetsTheDoublePannasOfTheDigits() = play("DP Motor") {
        waitForText("Enter Digits")
        // Two digits give 18 double pannas, each booked as its own DOUBLE_PANNA bet.
        type(0, "12"); type(1, "10"); tap("ADD BID")
        waitForText("Bet List (18 pannas)")
        tap("Place Bet")
    }.also { assertEquals(18, booked().count { it.first == "DOUBLE_PANNA" }) }

    @Test fun halfSangamBetsAnOpenDigitWithAClosePanna() = play("Half Sangam") {
        waitForText("Open Digit")
        // The three fields are the open digit, the close panna and the amount. The booked number
        // joins the first two with a hyphen, as in 5-128.
        type(0, "5"); type(1, "128"); type(2, "20"); tap("ADD BID")
        waitForText("Bet List (1 pannas)")
        tap("Place Bet")
    }.also { assertEquals(listOf("HALF_SANGAM" to "5-128"), booked()) }

    @Test fun fullSangamBetsAnOpenPannaWithAClosePanna() = play("Full Sangam") {
        waitForText("Open Panna")
        // The fields are the open panna, the close panna and the amount, booked as 128-370.
        type(0, "128"); type(1, "370"); type(2, "20"); tap("ADD BID")
        waitForText("Bet List:")
        tap("Place Bet")
    }.also { assertEquals(listOf("FULL_SANGAM" to "128-370"), booked()) }

    @Test fun cyclePanaBetsTenPannasPerCycle() = play("Cycle Pana") {
        waitForText("Select CP Numbers")
        // One cycle at ₹10 books ten bets, so 10 × 10 = 100 is charged and 900 is left.
        type(0, "10")
        // The grid is scrolled to 12 explicitly, because tap only scrolls when no node with that
        // text is composed yet.
        rule.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText("12"))
        tap("12"); tap("ADD BIDS (1)")
        waitForText("1 CP Bids")
        tap("Submit")
    }.also { assertEquals(10, booked().size); assertEquals(900.0, backend.balanceOf(mobile), 0.0) }

    @Test fun oddEvenBetsTheFiveOddDigits() = play("Odd Even") {
        waitForText("Add Odd Digits")
        // The amount goes in before the odd digits are added. The booked numbers are the five odd
        // digits in ascending order.
        type(0, "10"); tap("Add Odd Digits"); tap("ADD BID")
        waitForText("Bet List:")
        tap("SUBMIT")
    }.also { assertEquals(listOf("1", "3", "5", "7", "9"), booked().map { it.second }) }

    @Test fun spDpTpBetsThePannasOfADigitByType() = play("SP DP TP") {
        waitForText("Select Digit (0–9)")
        // Toggles are picked by position: the third toggleable node is the type the assertion
        // expects to be booked as TRIPLE_PANNA.
        rule.onAllNodes(isToggleable())[2].performClick()
        tap("7"); type(0, "10"); tap("ADD BID")
        tap("Place Bet")
    }.also { assertEquals(listOf("TRIPLE_PANNA" to "999"), booked()) }

    @Test fun choicePanaBetsThePannasOfTheChosenDigits() = play("Choice Pana") {
        waitForText("Select Bet Types")
        // The first toggleable node chooses the bet type. Each Any followed by a digit fills one
        // position, building the panna 123 that is booked as SINGLE_PANNA.
        rule.onAllNodes(isToggleable())[0].performClick()
        tap("Any"); tap("1"); tap("Any"); tap("2"); tap("Any"); tap("3")
        type(0, "10"); tap("PLACE BID")
        tap("Submit")
    }.also { assertEquals(listOf("SINGLE_PANNA" to "123"), booked()) }

    @Test fun redBracketBetsAllTwentyBrackets() = play("Red Bracket") {
        waitForText("BID ON ALL BRACKETS")
        // One amount is queued on all 20 brackets at once, and each is booked as a JODI_DIGIT bet.
        type(0, "10"); tap("ADD ALL 20 BRACKETS")
        waitForText("Queued Bets (20)")
        tap("Submit")
    }.also { assertEquals(20, booked().count { it.first == "JODI_DIGIT" }) }
}
