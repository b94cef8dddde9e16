/*
 * Runs a view-model action chosen when the instance is created. Placing a bet checks the slot,
 * then the amounts, then the wallet balance, then each amount's range. It stops at the first
 * failed check and writes an error message into the bet state. Only when every check passes does
 * it launch placeBet with the collected bet items.
 */
package app.starline

import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetRequest
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// action 0 validates and places the bet, 1 reloads the slots, 2 reloads the games, anything else reloads the results
class StarlineBetActions(private val viewModel: StarlineViewModel, private val action: Int) : () -> Unit {
    override fun invoke() {
        val viewModel2 = viewModel
        when (action) {
            0 -> {
                val betState = viewModel2.betState
                // One snapshot is read here, so every check below sees the same slot, amounts and
                // total even if the flow changes meanwhile.
                val state = betState.value
                val slot = state.selectedSlot
                if (slot == null) {
                    betState.update { it.copy(errorMessage = "Please select a time slot") }
                } else {
                    // A gameId of 0 counts as having no game, so the slot is rejected before any
                    // amount is read.
                    if (slot.gameId == 0L) {
                        betState.update { it.copy(errorMessage = "Invalid slot - missing game ID") }
                    } else {
                        // Numbers whose amount string is empty are left out. LinkedHashMap keeps
                        // the entry order, so bets are built in that same order.
                        val validBets = LinkedHashMap<String, String>()
                        for (entry in state.betAmounts.entries) {
                            if (entry.value.length > 0) {
                                validBets[entry.key] = entry.value
                            }
                        }
                        if (validBets.isEmpty()) {
                            betState.update { it.copy(errorMessage = "Please enter amount for at least one number") }
                        } else {
                            val gamesState = viewModel2.gamesState
                            // The check uses the state's totalAmount rather than a sum of
                            // validBets. For example, a total of 500 against a balance of 450
                            // fails with "Available: ₹450.00".
                            if (state.totalAmount > gamesState.value.walletBalance) {
                                betState.update {
                                    it.copy(errorMessage = "Insufficient balance. Available: ₹" + String.format("%,.2f", gamesState.value.walletBalance))
                                }
                            } else {
                                val invalidNumbers = LinkedHashSet<String>()
                                val bets = ArrayList<StarlineBetRequest.BetItem>()
                                for (betEntry in validBets.entries) {
                                    val number = betEntry.key
                                    // An amount that does not parse, such as "abc", becomes 0.0
                                    // and so fails the range check below.
                                    val amount = betEntry.value.toDoubleOrNull() ?: 0.0
                                    // Both bounds are inclusive, so 10 and 10000 pass while 9.99
                                    // and 10000.01 fail. Every number is checked before deciding,
                                    // so all bad cells are collected in one pass.
                                    if (amount < 10.0 || amount > 10000.0) {
                                        invalidNumbers.add(number)
                                    } else {
                                        bets.add(StarlineBetRequest.BetItem(state.selectedBetType, number, amount))
                                    }
                                }
                                // A single out-of-range amount blocks the whole bet, and the
                                // offending numbers are stored in invalidCells along with the
                                // message.
                                if (!invalidNumbers.isEmpty()) {
                                    betState.update {
                                        it.copy(errorMessage = "Bet amount must be between ₹10 and ₹10,000", invalidCells = invalidNumbers)
                                    }
                                } else {
                                    // placeBet runs on the IO dispatcher inside viewModelScope, so
                                    // it is cancelled if the view model is cleared. No error
                                    // message is cleared at this point.
                                    viewModel2.viewModelScope.launch(Dispatchers.IO) { viewModel2.placeBet(slot, bets) }
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                // loadDashboard is launched on the IO dispatcher, while loadGames and loadResults
                // below are called directly on the invoking thread.
                viewModel2.viewModelScope.launch(Dispatchers.IO) { viewModel2.loadDashboard() }
            }

            2 -> viewModel2.loadGames()
            else -> viewModel2.loadResults(true)
        }
    }
}
