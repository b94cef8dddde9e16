/*
 * Holds the game-rate screen's state in a StateFlow. The state is filled by loadGameRates, which
 * receives this ViewModel; init runs it once and fetchGameRates runs it again.
 */
package com.dorvatec.sattamatka.ui.screens.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.SattaApiService
import app.timetable.GameRateUiState
import app.timetable.loadGameRates
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GameRateViewModel @Inject constructor(
    internal val apiService: SattaApiService
) : ViewModel() {

    /**
     * Internal rather than private, so loadGameRates, outside this class, can write the state.
     */
    internal val _gameRatesState = MutableStateFlow(GameRateUiState())
    val gameRatesStateFlow: StateFlow<GameRateUiState> = _gameRatesState.asStateFlow()

    init {
        viewModelScope.launch {
            loadGameRates(
                this@GameRateViewModel
            )
        }
    }

    /** Loads the rates again, e.g. from the error state's Retry. */
    fun fetchGameRates() {
        viewModelScope.launch { loadGameRates(this@GameRateViewModel) }
    }
}
