/*
 * Places a batch of starline bets for one time slot: it flags placing, sends the request through
 * the repository, then reports success or failure in the bet state.
 */
package app.starline

import app.core.ApiResult as Result2
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetEntry
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetRequest
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import kotlinx.coroutines.flow.update

internal suspend fun StarlineViewModel.placeBet(
    slot: StarlineTimeSlotResponse,
    bets: ArrayList<StarlineBetEntry>
) {
    _betState.update { it.copy(isPlacingBet = true, errorMessage = null) }
    // The slot's actualId, not its gameId, fills timeSlotId.
    val request = StarlineBetRequest(
        gameId = slot.gameId,
        timeSlotId = slot.actualId,
        bets = bets
    )
    when (val result = starlineRepository.placeBetAndRefreshWalletFirst(request)) {
        is Result2.Success -> {
            val response = result.data
            // A delivered reply can still report failure, and only response.success decides which
            // branch runs.
            if (response.success) {
                val placed = response.placedBets.size
                val rejected = response.rejectedBets.size
                // Partial success still counts as success: 3 placed and 1 rejected gives "Placed 3
                // bet(s), 1 rejected".
                val msg = if (rejected > 0) "Placed $placed bet(s), $rejected rejected" else "Bet placed successfully!"
                _betState.update {
                    it.copy(
                        isPlacingBet = false,
                        successMessage = msg,
                        betAmounts = emptyMap(),
                        totalAmount = 0.0,
                        invalidCells = emptySet(),
                    )
                }
                // Games reload only after the entered amounts, total and invalid cells are
                // cleared.
                loadGames()
            } else {
                _betState.update {
                    it.copy(
                        isPlacingBet = false,
                        errorMessage = response.message ?: "Bet placement failed",
                    )
                }
            }
        }
        is Result2.Failure -> {
            // Every path ends with isPlacingBet false, and both failure paths keep the entered
            // amounts.
            _betState.update { it.copy(isPlacingBet = false, errorMessage = result.message) }
        }
    }
}
