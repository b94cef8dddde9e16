/*
 * Submits each panna/amount entry as its own bet, in the map's insertion order. It then either
 * stores the first failure's message in ticketFilterState, or clears the entered amounts, shows a
 * success count and refreshes the wallet and the results.
 */
package app.jackpot.ui

import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import com.dorvatec.sattamatka.domain.model.JackpotPlaceBetRequest
import app.core.ApiResult as Result2
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Places one bet per panna/amount entry, stopping at the first failure */
fun JackpotViewModel.placeBetsAction(
    inputBet: LinkedHashMap<String, String>,
    market: JackpotMarket,
    state: JackpotBetUiState,
) {
    viewModelScope.launch {
        ticketFilterState.update { it.copy(isLoading = true, successMessage = null, error = null) }

        var successCount = 0
        var lastError = ""
        var failed = false

        for ((panna, amountStr) in inputBet) {
            // An amount that fails to parse, such as "abc", is sent as 0.0 rather than skipped.
            val amount = amountStr.toDoubleOrNull() ?: 0.0
            val request = JackpotPlaceBetRequest(market.marketId, state.selectedBetType, panna, amount)
            when (val result = jackpotRepository.placeBet(request)) {
                is Result2.Success -> successCount++
                is Result2.Failure -> {
                    lastError = result.message
                    // The loop stops here, so later entries are never sent, and entries placed
                    // before this failure are not undone.
                    failed = true; break
                }
            }
        }

        // With an empty map the loop does nothing, so failed stays false and this reports "Placed
        // 0 bet(s)".
        if (failed) {
            ticketFilterState.update { it.copy(isLoading = false, error = lastError) }
        } else {
            ticketFilterState.update {
                it.copy(
                    isLoading = false,
                    successMessage = "Placed $successCount bet(s) successfully!",
                    betAmounts = emptyMap(),
                    totalAmount = 0.0,
                    invalidCells = emptySet()
                )
            }
            // The wallet refresh runs in its own coroutine, so loadJackpotResults is called
            // without waiting for it.
            viewModelScope.launch {
                refreshWallet()
            }
            loadJackpotResults()
        }
    }
}
