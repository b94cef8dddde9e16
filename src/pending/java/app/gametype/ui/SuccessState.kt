package app.gametype.ui

import app.gametype.ui.GameType

data class SuccessState(
    val gameTypes: List<GameType>,
    val canBetOpen: Boolean
) : GameTypeUiState() {
    /**
     * Prints as Success(...), including the whole game type list.
     */
    override fun toString(): String = "Success(gameTypes=$gameTypes, canBetOpen=$canBetOpen)"
}
