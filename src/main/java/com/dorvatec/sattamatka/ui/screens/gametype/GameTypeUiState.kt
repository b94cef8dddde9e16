/*
 * Base type for the game type screen states; only the loading state is declared here, and it
 * prints as "Loading".
 */
package com.dorvatec.sattamatka.ui.screens.gametype

/**
 * What the game type screen shows: loading, then the game types with the market's open-session
 * flag (app.gametype.ui.SuccessState) or a message (app.gametype.ui.ErrorState).
 */
abstract class GameTypeUiState {
    object LoadingState : GameTypeUiState() {
        override fun toString(): String = "Loading"
    }
}
