package com.dorvatec.sattamatka.ui.screens.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.SattaApiService
import app.timetable.GameRateUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GameRateViewModel @Inject constructor(
    private val apiService: SattaApiService
) : ViewModel() {

    private val _gameRatesState = MutableStateFlow(GameRateUiState())
    val gameRatesStateFlow: StateFlow<GameRateUiState> = _gameRatesState.asStateFlow()

    /**
     * This loads once, when the ViewModel is created. The loader gets the mutable flow and writes
     * the state itself, while the screen only sees the read-only view.
     */
    init {
        viewModelScope.launch {
            marketListLoader(
                apiService, _gameRatesState
            )
        }
    }
}
