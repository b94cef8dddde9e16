package app.starline

import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import kotlinx.coroutines.flow.update

// The starline view-model members that the screens and helpers call but the first commit did not
// hold, written from their callers.

/** The wallet store's balance, as the dashboard and the slip's balance check read it. */
internal fun StarlineViewModel.handleWalletEmission(balance: Double) {
    _gamesState.update { it.copy(walletBalance = balance) }
}

/** Puts the slot with this id on the slip once the dashboard holds it; the amounts start empty. */
fun StarlineViewModel.selectSlot(slotId: Long) {
    val slot = gamesState.value.allSlots.firstOrNull { it.actualId == slotId } ?: return
    if (betState.value.selectedSlot?.actualId == slotId) return
    _betState.update { it.copy(selectedSlot = slot, betAmounts = emptyMap(), totalAmount = 0.0, invalidCells = emptySet()) }
    updatePayout()
}

/**
 * Picks the bet type. Each type has its own numbers (digits or pannas), so the amounts of the
 * previous type are dropped from the slip.
 */
fun StarlineViewModel.selectBetType(betType: String) {
    _betState.update {
        it.copy(selectedBetType = betType, betAmounts = emptyMap(), totalAmount = 0.0, invalidCells = emptySet(), errorMessage = null)
    }
    updatePayout()
}

/**
 * Stores the text typed for one number (an empty text removes the number from the slip), totals
 * the amounts that parse, and clears that number's range mark.
 */
fun StarlineViewModel.updateBetAmount(number: String, text: String) {
    _betState.update { state ->
        val amounts = if (text.isEmpty()) state.betAmounts - number else state.betAmounts + (number to text)
        state.copy(
            betAmounts = amounts,
            totalAmount = amounts.values.sumOf { it.toDoubleOrNull() ?: 0.0 },
            invalidCells = state.invalidCells - number,
            errorMessage = null,
        )
    }
}
