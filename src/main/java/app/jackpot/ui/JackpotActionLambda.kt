/*
 * Runs one jackpot screen action chosen by an integer kind. Kind 0 checks and submits bets, 1 and
 * 2 reload tickets, and any other value reloads results. Placing bets reads one snapshot of the
 * shared ticketFilterState. It then checks, in order, that a market is selected, that some amount
 * is entered, that the total fits the wallet balance and that each amount is in range. The first
 * failed check writes an error back through a compare-and-set loop and stops, and only a bet set
 * that passes every check reaches placeBetsAction in the view model scope.
 */
package app.jackpot.ui

import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import kotlinx.coroutines.launch

internal class JackpotActionLambda(
    private val viewModel: JackpotViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> placeBets()
            1 -> viewModel.loadJackpotTickets()
            2 -> viewModel.loadJackpotTickets()
            else -> viewModel.loadJackpotResults()
        }
    }

    private fun update(
        transform: (JackpotBetUiState) -> JackpotBetUiState,
    ) {
        val state = viewModel.ticketFilterState
        // This retries until compareAndSet succeeds, so a write made by others between the read
        // and the set is not lost; transform may therefore run more than once.
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, transform(current))) return
        }
    }

    private fun placeBets() {
        val current = viewModel.ticketFilterState.value
        val market = current.selectedMarket ?: return
        // Only cells with non-empty text count as active bets; a blank string of spaces still
        // counts.
        val activeBets = current.betAmounts.filter { (_, value) -> value.isNotEmpty() }
        if (activeBets.isEmpty()) {
            update {
                it.copy(
                    error = "Please enter amount for at least one number",
                )
            }
            return
        }

        // Validate balance before placing
        val walletBalance = viewModel.jackpotUiState.value.walletBalance
        // This compares the stored totalAmount, not a sum recomputed from activeBets.
        if (current.totalAmount > walletBalance) {
            update {
                it.copy(
                    error =
                        "Insufficient wallet balance. Available: \u20B9${String.format(
                            "%,.2f",
                            walletBalance,
                        )}",
                )
            }
            return
        }

        // Validate bet amounts between 10 and 10,000 Rupees
        val invalidBets =
            activeBets
                .mapNotNull { (cellKey, valStr) ->
                    val amount = valStr.toDoubleOrNull() ?: 0.0
                    // Text that cannot be parsed becomes 0.0 and is flagged. Both bounds are
                    // inclusive, so "10" and "10000" pass, while "9.99", "10001" and "abc" are
                    // invalid.
                    if (amount < 10.0 || amount > 10000.0) {
                        cellKey
                    } else {
                        null
                    }
                }.toSet()

        if (invalidBets.isNotEmpty()) {
            update {
                it.copy(
                    error = "Bet amount must be between \u20B910 and \u20B910,000",
                    invalidCells = invalidBets,
                )
            }
            return
        }

        viewModel.viewModelScope.launch {
            // The LinkedHashMap copy keeps the filtered order, and current is the snapshot taken
            // at the start, so edits made after validation are not sent.
            viewModel.placeBetsAction(LinkedHashMap(activeBets), market, current)
        }
    }
}
