/*
 * Holds the timetable screen's state in a StateFlow filled by loadMarkets. It is called once from
 * init and again by retry, each time in a new viewModelScope coroutine that ends when the
 * ViewModel is cleared.
 */
package com.dorvatec.sattamatka.ui.screens.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.SattaApiService
import app.timetable.TimeTableUiState
import app.timetable.loadMarkets
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TimeTableViewModel @Inject constructor(
    internal val apiService: SattaApiService
) : ViewModel() {

    /**
     * Internal, so code elsewhere in the module can write it; collectors see the default
     * TimeTableUiState until a load sets something else.
     */
    internal val timeTableState = MutableStateFlow(TimeTableUiState())
    val timeTableStateFlow: StateFlow<TimeTableUiState> = timeTableState.asStateFlow()

    init {
        viewModelScope.launch {
            loadMarkets(
            )
        }
    }

    /** Loads the market list again, e.g. after a failed load. */
    fun retry() {
        viewModelScope.launch { loadMarkets() }
    }
}
