/*
 * Error variant of GameTypeUiState, carrying the message the screen shows.
 */
package app.gametype.ui

import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeUiState

data class ErrorState(val message: String) : GameTypeUiState() {
    override fun toString(): String = "Error(message=$message)"
}
