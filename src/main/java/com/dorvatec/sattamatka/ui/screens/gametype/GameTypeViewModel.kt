/*
 * Holds the game-type screen's state in a StateFlow that moves from loading to either success or
 * error. Each run of retryLoadGameTypes, including the one from init, first sets loading. It then
 * fetches the game types and the market state one after the other, for the market id read from the
 * saved navigation arguments. It publishes a SuccessState only when both responses succeed and
 * carry data.
 */
package com.dorvatec.sattamatka.ui.screens.gametype

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gametype.ui.ErrorState
import app.gametype.ui.SuccessState
import app.network.SattaApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GameTypeViewModel @Inject constructor(private val apiService: SattaApiService, savedStateHandle: SavedStateHandle) : ViewModel() {
    private val _gameTypesState = MutableStateFlow<GameTypeUiState>(GameTypeUiState.LoadingState)

    val gameTypesStateFlow: StateFlow<GameTypeUiState> = _gameTypesState.asStateFlow()

    /**
     * A missing "marketId" argument falls back to 0, and that 0 is still sent to getMarketState.
     */
    private val marketId: Long = savedStateHandle["marketId"] ?: 0L

    init { retryLoadGameTypes() }

    /** Loads the game types and the market's state again, showing the spinner meanwhile. */
    fun retryLoadGameTypes() {
        // Each call starts a new coroutine without cancelling earlier ones, so when retries
        // overlap, whichever finishes last sets the state.
        viewModelScope.launch {
            _gameTypesState.value = GameTypeUiState.LoadingState
            try {
                // Fetch game types
                val gameTypesResponse = apiService.getGameTypes()

                // Fetch market state
                val marketStateResponse = apiService.getMarketState(marketId)

                // Both responses must report success and carry data; otherwise the error branch
                // runs. The null checks also let both data values be used as non-null below.
                if (gameTypesResponse.success && gameTypesResponse.data != null &&
                    marketStateResponse.success && marketStateResponse.data != null
                ) {

                    val gameTypes = gameTypesResponse.data
                    val canBetOpen = marketStateResponse.data.canBetOpen

                    _gameTypesState.value =
                        SuccessState(
                            canBetOpen = canBetOpen,
                            gameTypes = gameTypes
                        )
                } else {
                    // The game-type message takes priority. For example, if
                    // gameTypesResponse.message is null and the market response says "Market
                    // closed", that text is shown. The fixed text is used only when both messages
                    // are null.
                    val error =
                        gameTypesResponse.message
                            ?: marketStateResponse.message
                            ?: "Failed to fetch game selection data"
                    _gameTypesState.value = ErrorState(error)
                }

            } catch (e: Exception) {
                // This ErrorState stays until retryLoadGameTypes runs again or the ViewModel is
                // recreated.
                _gameTypesState.value =
                    ErrorState(e.message ?: "Unknown error")
            }
        }
    }


}
