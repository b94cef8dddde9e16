/*
 * Loaded variant of GameTypeUiState, holding the game types to list and the canBetOpen flag that
 * gates card taps.
 */
package app.gametype.ui

import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto as GameType
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeUiState

data class SuccessState(
    val gameTypes: List<GameType>,
    val canBetOpen: Boolean
) : GameTypeUiState() {
    override fun toString(): String = "Success(gameTypes=$gameTypes, canBetOpen=$canBetOpen)"
}
