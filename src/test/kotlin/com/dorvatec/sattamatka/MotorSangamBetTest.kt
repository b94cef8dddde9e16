/*
 * Drives the bid view models through their action lambdas and checks both their UI state and what
 * the test backend booked or debited. Server-bound tests sign in a user, point a view model at a
 * market, and wait with settle for each asynchronous step before acting or asserting. Rule tests
 * call the companion helpers and local state changes directly, with no waiting. Wallet arithmetic
 * is traced in each test: a refused submission must leave both the bid list and the backend
 * untouched.
 */
package com.dorvatec.sattamatka

import android.os.Looper
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import app.bid.actions.FundsActionHandler
import app.data.repository.MarketRepository
import app.ui.bid.BetActionLambda
import app.ui.bid.BidAccepted2
import app.ui.bid.NetworkError2
import app.ui.bid.BidActionHandler
import app.ui.bid.ChoicePanaBetEntry
import app.ui.bid.CyclePanaBetEntry
import app.ui.bid.DpMotorBetAction
import app.ui.bid.DpMotorInputAction
import app.wallet.viewmodel.WalletViewModel2
import com.dorvatec.sattamatka.ui.screens.bid.BetFailure
import com.dorvatec.sattamatka.ui.screens.bid.BetSuccess
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketViewModel
import app.ui.bid.BidType
import app.ui.bid.FullSangamBidUi
import app.ui.bid.FullSangamLambda
import app.ui.bid.HalfSangamActionLambda
import app.ui.bid.HalfSangamBidUi
import app.ui.bid.RejectedBid
import app.ui.bid.ServerErrorEvent
import app.navigation.ToggleAction
import com.dorvatec.sattamatka.ui.screens.bid.BidOutcome
import com.dorvatec.sattamatka.ui.screens.bid.BidResult5
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The motor, sangam, cycle, odd/even, SP/DP/TP, choice and bracket bets, and their rules. */
class MotorSangamBetTest : AppTest() {
    /**
     * A getter, so each access asks the component's provider again.
     */
    private val api get() = component.sattaApiServiceProvider.get()

    /** A Monday morning: every market still takes OPEN and CLOSE bets. */
    @Before fun morning() = backend.setTime(LocalDateTime.of(2025, 1, 6, 8, 0))

    /**
     * The view models here write Compose state with no UI: let the main looper run what that
     * scheduled before the test ends, or the dropped dispatch leaves later UI tests never idle.
     */
    @After fun applyStateWrites() {
        // Flushes pending global-snapshot writes first, so the work they schedule is on the main
        // looper before it is drained below.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until the view model's coroutines have answered. */
    private fun settle(done: () -> Boolean) {
        // Gives up after ten seconds; check then throws IllegalStateException with "timed out"
        // instead of letting a stuck coroutine hang the run.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // Coroutines dispatched to the main thread run only when the Robolectric looper is
            // idled, so each poll drains it before testing done again.
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test fun fullSangamBatchIsBookedAndCharged() {
        val mobile = signedIn()
        val vm = FullSangamViewModel(api)
        vm.load(1, "SUNRISE DAY")
        settle { vm.uiState.marketId == 1L }
        // Two bids of 50 and 20: the default balance of 1000 (see the retry test) less 70 gives
        // the 930 asserted below.
        vm.uiState = vm.uiState.copy(bids = listOf(FullSangamBidUi(50, "123-456", "123", "456"), FullSangamBidUi(20, "111-220", "111", "220")))
        FullSangamLambda(vm, 2).invoke()
        settle { vm.uiState.submitResult is BidAccepted2 }
        assertEquals(930.0, (vm.uiState.submitResult as BidAccepted2).walletBalance, 0.0)
        assertEquals(listOf("123-456", "111-220"), backend.betsOf(mobile).map { it.number })
        // An accepted submission clears the entered bids.
        assertTrue(vm.uiState.bids.isEmpty())
    }

    @Test fun halfSangamBatchGoesOutByTypeAndRefusalsKeepTheBids() {
        val mobile = signedIn("9000000001", balance = 100.0)
        val vm = HalfSangamViewModel(api)
        vm.configure(2, "CITY MORNING")
        settle { vm.uiState.marketId == 2L }
        // Toggle 1 set to true switches the half-sangam kind to TYPE_B, which the next line
        // confirms.
        ToggleAction(1, true, vm).invoke()
        assertEquals(BidType.TYPE_B, vm.uiState.sangamType)
        vm.uiState = vm.uiState.copy(bids = listOf(HalfSangamBidUi("123-4", "123", "4", 40)))
        HalfSangamActionLambda(vm, 2).invoke()
        // Waits for any outcome, then asserts the booked bet and the balance, 100 − 40 = 60.
        settle { vm.uiState.submitResult !is BidOutcome.Idle && !vm.uiState.isSubmitting }
        assertEquals(listOf("HALF_SANGAM" to "123-4"), backend.betsOf(mobile).map { it.gameType to it.number })
        assertEquals(60.0, backend.balanceOf(mobile), 0.0)

        // An 80-point bid against the remaining 60 is refused for insufficient balance, and the
        // bid must stay in the list for another try.
        vm.uiState = vm.uiState.copy(bids = listOf(HalfSangamBidUi("5-678", "5", "678", 80)), sangamType = BidType.TYPE_A)
        HalfSangamActionLambda(vm, 2).invoke()
        settle { vm.uiState.submitResult is ServerErrorEvent }
        assertTrue((vm.uiState.submitResult as ServerErrorEvent).reason.contains("Insufficient"))
        assertEquals(1, vm.uiState.bids.size)
    }

    @Test fun sangamRules() {
        assertTrue(HalfSangamViewModel.isValidPana("007"))
        assertFalse(HalfSangamViewModel.isValidPana("12a"))
        assertFalse(HalfSangamViewModel.isValidPana("1234"))
        assertTrue(FullSangamViewModel.isThreeDigits("123"))
        assertFalse(FullSangamViewModel.isThreeDigits("12"))
        val vm = HalfSangamViewModel(api)
        val bid = HalfSangamBidUi("x", "5", "678", 25)
        vm.uiState = vm.uiState.copy(sangamType = BidType.TYPE_A)
        val close = vm.buildSangamBidEntry(bid)
        // TYPE_A fills the openDigit and closePana form with points, and leaves openPana null.
        assertEquals(listOf("5", 678, 25.0, null), listOf(close.openDigit, close.closePana, close.points, close.openPana))
        vm.uiState = vm.uiState.copy(sangamType = BidType.TYPE_B)
        val open = vm.buildSangamBidEntry(HalfSangamBidUi("y", "123", "4", 10))
        // TYPE_B fills openPana and closeDigit, and leaves closePana null.
        assertEquals(listOf(123, "4", null), listOf(open.openPana, open.closeDigit, open.closePana))
        assertEquals(BidResult5.BetType, FullSangamViewModel(api).uiState.submitResult)
    }

    @Test fun cycleRules() {
        // A two-digit cycle gives every sorted panna holding both digits, ten here. "00" gives
        // only the triple, and one digit gives nothing.
        assertEquals(listOf("012", "112", "122", "123", "124", "125", "126", "127", "128", "129"), CyclePanaViewModel.cycleCombinations("12"))
        assertEquals(listOf("000"), CyclePanaViewModel.cycleCombinations("00"))
        assertTrue(CyclePanaViewModel.cycleCombinations("5").isEmpty())
        val bets = listOf(CyclePanaBetEntry("12", 5.0, "OPEN"), CyclePanaBetEntry("00", 20.0, "OPEN"))
        // "12" yields ten pannas at 5 each (50), and "00" one panna at 20, so the total is 70.
        assertEquals(70.0, CyclePanaViewModel.calculatePoints(bets), 0.0)
        // A bet added at 5 points stays at 5 when other points are typed afterwards.
        val cycle = CyclePanaViewModel(repository(), WalletViewModel2())
        cycle.state = cycle.state.copy(points = "5", selectedCps = setOf("12"))
        // Adds the selected cycle at 5 points: ten pannas, 50 in all.
        BidActionHandler(cycle, 3).invoke()
        cycle.updatePoints("20")
        // Typing 20 afterwards must not reprice the bet already in the list.
        assertEquals(50.0, cycle.state.totalAmount, 0.0)
    }

    @Test fun bracketAndChoiceRules() {
        val pairs = RedBracketViewModel.DOUBLE_DIGIT_PAIRS
        assertEquals(20, pairs.toSet().size)
        // Twenty distinct pairs, each either a double digit or two digits five apart modulo 10
        // (e.g. '0' − '5' + 10 = 5).
        assertTrue(pairs.all { it.length == 2 && (it[0] == it[1] || (it[0] - it[1] + 10) % 10 == 5) })
        assertEquals(30.0, ChoicePanaViewModel.calculateTotal(listOf(ChoicePanaBetEntry("123", 10.0, "SINGLE_PANNA", "OPEN"), ChoicePanaBetEntry("112", 20.0, "DOUBLE_PANNA", "OPEN"))), 0.0)
        val choice = ChoicePanaViewModel(repository(), WalletViewModel2())
        choice.state = choice.state.copy(points = "1", checkSp = true)
        // One point is below the ₹2 minimum, so no bet is added and the range error is shown.
        FundsActionHandler(5, choice, focus)()
        assertEquals("Enter points between ₹2 and ₹10,000", choice.state.inputError)
        choice.state = choice.state.copy(points = "10", selectedLeft = 1, selectedMiddle = 2, selectedRight = 3)
        FundsActionHandler(5, choice, focus)()
        // Digits 1, 2, 3 with SP checked give the single panna 123.
        assertEquals(listOf("123" to "SINGLE_PANNA"), choice.state.betList.map { it.panna to it.type })
        val bracket = RedBracketViewModel(repository(), WalletViewModel2())
        bracket.uiState = bracket.uiState.copy(points = "10", bidAllBrackets = false)
        FundsActionHandler(8, bracket, focus)()
        assertEquals("Select a bracket", bracket.uiState.inputError)
        bracket.uiState = bracket.uiState.copy(bidAllBrackets = true)
        FundsActionHandler(8, bracket, focus)()
        // All twenty brackets at 10 points each give 200.
        assertEquals(200.0, bracket.uiState.totalAmount, 0.0)
    }

    @Test fun motorSubmitChecksAndRefusals() {
        val mobile = signedIn("9000000002", balance = 50.0)
        val vm = DpMotorViewModel(repository(), WalletViewModel2())
        vm.setMarketId(3, "GOLDEN NOON")
        settle { vm.state.canBetOpen }
        DpMotorBetAction(vm, 1)()
        // Submitting an empty list is stopped locally, before any request.
        assertEquals("Add at least one panna", vm.state.inputError)
        vm.state = vm.state.copy(points = "10", digitInput = "1")
        FundsActionHandler(7, vm, focus)()
        settle { !vm.state.isGenerating }
        // Digit 1 at 10 points generates nine pannas, 90 in all, already above the balance of 50.
        assertEquals(9, vm.state.betList.size)
        // Bets added later at other points keep each its own amount; the total is their sum.
        DpMotorInputAction(vm, 2)("20")
        vm.state = vm.state.copy(digitInput = "2")
        FundsActionHandler(7, vm, focus)()
        settle { !vm.state.isGenerating }
        assertEquals(vm.state.betList.sumOf { it.points }, vm.state.totalAmount, 0.0)
        // After this action on the first entry, the total must still equal the sum of the entries.
        BetActionLambda(2, vm, vm.state.betList.first())()
        assertEquals(vm.state.betList.sumOf { it.points }, vm.state.totalAmount, 0.0)
        DpMotorBetAction(vm, 1)()
        settle { vm.state.submitResult is BetFailure }
        // The backend books all or nothing: the total is checked before the first debit, so
        // nothing is stored.
        assertEquals("Insufficient wallet balance", (vm.state.submitResult as BetFailure).message)
        assertTrue(backend.betsOf(mobile).isEmpty())
    }

    /** The answer to a booked submission is lost: the retry, under the same key or request id, is not booked again. */
    @Test fun aRetryAfterALostAnswerIsNotBookedAgain() {
        val mobile = signedIn()
        val motor = DpMotorViewModel(repository(), WalletViewModel2())
        motor.setMarketId(3, "GOLDEN NOON")
        settle { motor.state.canBetOpen }
        motor.state = motor.state.copy(points = "10", digitInput = "1")
        FundsActionHandler(7, motor, focus)()
        settle { !motor.state.isGenerating }
        // The backend books this submission but drops its answer, so the view model sees a
        // failure.
        backend.loseNextAnswer()
        DpMotorBetAction(motor, 1)()
        settle { motor.state.submitResult is BetFailure }
        DpMotorBetAction(motor, 1)()
        settle { motor.state.submitResult is BetSuccess }
        // Nine bets rather than eighteen: the retry was answered from the stored outcome keyed by
        // user and request id.
        assertEquals(9, backend.betsOf(mobile).size)

        val sangam = FullSangamViewModel(api)
        sangam.load(1, "SUNRISE DAY")
        settle { sangam.uiState.marketId == 1L }
        sangam.uiState = sangam.uiState.copy(bids = listOf(FullSangamBidUi(50, "123-456", "123", "456")))
        backend.loseNextAnswer()
        FullSangamLambda(sangam, 2).invoke()
        settle { sangam.uiState.submitResult is NetworkError2 }
        FullSangamLambda(sangam, 2).invoke()
        settle { sangam.uiState.submitResult is BidAccepted2 }
        assertEquals(10, backend.betsOf(mobile).size)
        // Nine motor bets at 10 plus one sangam of 50 leave 1000 − 90 − 50 = 860.
        assertEquals(1000.0 - 9 * 10 - 50, backend.balanceOf(mobile), 0.0)
    }

    /**
     * A no-op FocusManager for handlers that move or clear focus; moveFocus reports that focus did
     * not move.
     */
    private val focus = object : FocusManager {
        override fun clearFocus(force: Boolean) {}
        override fun moveFocus(focusDirection: FocusDirection) = false
    }

    /**
     * Each call builds a new repository over the api and the market cache DAO.
     */
    private fun repository() = MarketRepository(api, component.marketCacheDaoProvider.get())
}
