/*
 * Tests BidViewModel directly, built by hand from the app's real components, without going through
 * the screens. Before each test the backend clock is set to 08:00, a user with a balance of 100 is
 * signed in, and the wallet is given the same balance. settle then pumps the main looper until the
 * state meets a condition. The tests cover local checks, what reaches the backend, and how the
 * backend's refusals are reworded.
 */
package com.dorvatec.sattamatka

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.data.repository.MarketRepository
import app.ui.bid.InsufficientBalanceError
import app.ui.bid.MaxBetAmountError
import app.ui.bid.MinBetAmountError
import app.ui.components.GameVerticalsCallback
import com.dorvatec.sattamatka.ui.screens.bid.BetResult2
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import config.BetConfigManager
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The rules under the bet screens: bet limits, the wallet check, number checks, failure texts. */
class BidRulesTest : AppTest() {
    /**
     * A limits manager owned by this test, so changing its limits below affects only this view
     * model.
     */
    private val limits = BetConfigManager()
    private lateinit var vm: BidViewModel
    private lateinit var mobile: String

    private val state get() = vm.state.value

    private fun settle(until: () -> Boolean) {
        // Idles the main looper up to 200 times with 25 ms sleeps, about 5 s in all, and fails
        // with the last state if the condition never holds.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (until()) return; Thread.sleep(25) }
        fail("state never settled: $state")
    }

    @Before fun singleDigitMarketBeforeItOpens() {
        // At 08:00 the market's open session still takes bets, which settle below waits for.
        backend.setTime(LocalDateTime.of(2026, 12, 15, 8, 0))
        mobile = signedIn("9000000009", balance = 100.0)
        val wallet = component.walletViewModelProvider.get()
        // Setting the wallet directly lets the view model see 100 without fetching a balance.
        runBlocking { wallet.setBalance(100.0) }
        vm = BidViewModel(MarketRepository(component.sattaApiServiceProvider.get(), component.marketCacheDaoProvider.get()), wallet, limits)
        // Market 1 is loaded by id and name; settle waits until both its open flag and the balance
        // have reached the state.
        vm.initMarket(1, "SUNRISE DAY")
        settle { state.canBetOpen && state.walletBalance == 100.0 }
    }

    @Test fun amountsOutsideTheLimitsNeverReachTheBackend() {
        // 5 is below the default minimum of 10. validationError is set as soon as the amount is
        // entered, and placeBets turns it into the error text.
        vm.updateDigitAmount("3", "5")
        assertEquals(MinBetAmountError(10.0), state.validationError)
        vm.placeBets()
        assertEquals("Minimum bet amount is ₹10", state.error)
        vm.updateDigitAmount("3", "20000")
        assertEquals(MaxBetAmountError(10000.0), state.validationError)
        // The limits follow the backend's config as it is published.
        limits.limits.value = BetConfigManager.Limits(minBetAmount = 50.0, maxBetAmount = 500.0)
        // A new amount makes the view model check again. Once the published minimum of 50 reaches
        // the state, 20 falls below it.
        vm.updateDigitAmount("3", "20")
        settle { state.minBetAmount == 50.0 }
        assertEquals(MinBetAmountError(50.0), state.validationError)
        // None of the refused amounts were sent to the backend.
        assertTrue(backend.betsOf(mobile).isEmpty())
    }

    @Test fun aTotalOverTheBalanceIsRefused() {
        vm.updateDigitAmount("1", "60")
        vm.updateDigitAmount("2", "60")
        vm.placeBets()
        // Two per-digit amounts of 60 make 120, against a balance of 100.
        assertEquals(InsufficientBalanceError(120.0, 100.0), state.validationError)
        assertEquals("Insufficient wallet balance (need ₹120, have ₹100)", state.error)
        // In bulk the amount counts once per selected digit.
        vm.setAmount("40")
        listOf("1", "2", "3").forEach(vm::toggleDigit)
        vm.submitSelectedNumbers()
        // 40 for each of three digits is 120, so the bulk submit is refused too, with the shorter
        // message.
        assertEquals("Insufficient wallet balance", state.error)
        // Neither refusal charged anything on the backend.
        assertEquals(100.0, backend.balanceOf(mobile), 0.0)
    }

    @Test fun numbersAreCheckedByGameType() {
        vm.submitSelectedNumbers()
        // An empty selection is reported before the amount is checked.
        assertEquals("Select at least one digit", state.error)
        vm.toggleDigit("4")
        vm.submitSelectedNumbers()
        assertEquals("Enter valid amount", state.error)

        // setMarket changes the game type of the same market, so a one-digit input is now invalid.
        vm.setMarket("SUNRISE DAY", 1, "OPEN", "jodi")
        vm.setAmount("10")
        vm.setDigitInput("7")
        vm.addBidsFromInput()
        assertEquals("Invalid number for jodi", state.error)
        // Jodi typing keeps digits only, at most two; the second digit adds the bid.
        val typing = GameVerticalsCallback(2, vm, mutableStateOf(state))
        typing("4a")
        typing("0")
        typing("075")
        // Traced: "4a" keeps 4 and adds nothing, "0" alone adds nothing, and "075" is cut to 07,
        // which adds the one bid.
        assertEquals(listOf("07"), state.bidList.map { it.number })
        vm.removeBid(state.bidList.single())
        // Removing the only bid brings the total back to zero.
        assertEquals(0.0, state.totalAmount, 0.0)

        vm.setMarket("SUNRISE DAY", 1, "OPEN", "single_patti")
        vm.setAmount("10")
        vm.setDigitInput("12")
        vm.addBidsFromInput()
        assertEquals("Invalid number for single_patti", state.error)

        // The game type the market opens with takes one digit.
        vm.setMarket("SUNRISE DAY", 1, "OPEN", "SINGLE_DIGIT")
        vm.setAmount("10")
        vm.setDigitInput("12")
        vm.addBidsFromInput()
        // The message repeats the game type as given, so its case shows in the text.
        assertEquals("Invalid number for SINGLE_DIGIT", state.error)
    }

    @Test fun betsBookedBeforeARefusalAreNotPlacedAgain() {
        // The backend holds less than the app shows: of two bets of 20 the second is refused.
        backend.setBalance(mobile, 30.0)
        vm.setAmount("20")
        listOf("1", "2").forEach { vm.setDigitInput(it); vm.addBidsFromInput() }
        vm.submitBids()
        settle { state.submitResult is BetResult2.Rejected2 }
        // The first 20 is booked and the second is refused; only the refused number stays in the
        // list.
        assertEquals(listOf("2"), state.bidList.map { it.number })
        backend.setBalance(mobile, 100.0)
        runBlocking { component.walletViewModelProvider.get().setBalance(100.0) }
        settle { state.walletBalance == 100.0 }
        vm.submitBids()
        settle { state.submitResult is BetResult2.Accepted2 }
        // Resubmitting sends only 2, so the backend holds 1 and 2 exactly once each.
        assertEquals(listOf("1", "2"), backend.betsOf(mobile).map { it.number })

        // The same for the amounts typed per digit.
        backend.setBalance(mobile, 30.0)
        vm.updateDigitAmount("3", "20")
        vm.updateDigitAmount("4", "20")
        vm.placeBets()
        settle { state.submitResult is BetResult2.Rejected2 }
        // For per-digit amounts, only the refused digit's entry is left.
        assertEquals(mapOf("4" to "20"), state.digitAmounts)
    }

    @Test fun refusalsReachTheUserInTheAppsWords() {
        val texts = mapOf(
            "Minimum bet amount is ₹5" to "Minimum bet amount is ₹10",
            "Amount exceeds the limit" to "Maximum bet amount is ₹10000",
            "Insufficient wallet balance" to "Insufficient wallet balance",
            "Betting is closed for SUNRISE DAY OPEN" to "Betting is currently closed for this market",
            "Betting is disabled right now" to "Betting is currently disabled",
            "Duplicate bet" to "This bet was already placed",
            "JODI_DIGIT cannot be played in session OPEN" to "This session is not available for betting",
            "Unknown game type X" to "Unknown game type X",
        )
        // Known backend texts are rewritten; an unknown text passes through unchanged, as the last
        // pair shows.
        texts.forEach { (server, shown) -> assertEquals(shown, vm.mapErrorMessage(server)) }

        // The open session closes while the screen is up: the backend refuses and nothing is charged.
        backend.setTime(LocalDateTime.of(2026, 12, 15, 9, 45))
        vm.updateDigitAmount("5", "20")
        vm.placeBets()
        // At 09:45 the backend refuses the open session while the view model still shows it open.
        settle { state.submitResult is BetResult2.Rejected2 }
        assertEquals("Betting is currently closed for this market", (state.submitResult as BetResult2.Rejected2).reason)
        // The refusal charged nothing on the backend.
        assertEquals(100.0, backend.balanceOf(mobile), 0.0)
    }
}
