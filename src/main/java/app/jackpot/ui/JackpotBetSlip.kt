package app.jackpot.ui

import app.core.ApiResult
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import kotlinx.coroutines.flow.update

// The bet slip's view-model members that the jackpot screens call but the first commit did not
// hold, written from their callers.

/**
 * Picks the bet category. Each category has its own numbers (jodis or digits), so the amounts of
 * the previous one are dropped from the slip.
 */
fun JackpotViewModel.selectBetType(betType: String) {
    ticketFilterState.update {
        it.copy(selectedBetType = betType, betAmounts = emptyMap(), totalAmount = 0.0, invalidCells = emptySet(), error = null)
    }
}

/**
 * Stores the text typed for one number (an empty text removes the number from the slip), totals
 * the amounts that parse, and clears that number's range mark.
 */
fun JackpotViewModel.updateBetAmount(cellKey: String, text: String) {
    ticketFilterState.update { state ->
        val amounts = if (text.isEmpty()) state.betAmounts - cellKey else state.betAmounts + (cellKey to text)
        state.copy(
            betAmounts = amounts,
            totalAmount = amounts.values.sumOf { it.toDoubleOrNull() ?: 0.0 },
            invalidCells = state.invalidCells - cellKey,
            error = null,
        )
    }
}

/** Reads the balance the backend now holds into the shared wallet; a failure leaves it as it was. */
suspend fun JackpotViewModel.refreshWallet() {
    val result = walletRepository.load()
    if (result is ApiResult.Success) walletManager.setBalance(result.data)
}
