package com.dorvatec.sattamatka.ui.screens.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.SattaApiService
import app.timetable.TimeTableUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TimeTableViewModel @Inject constructor(
    private val apiService: SattaApiService
) : ViewModel() {

    private val _timeTableState = MutableStateFlow(TimeTableUiState())
    val timeTableStateFlow: StateFlow<TimeTableUiState> = _timeTableState.asStateFlow()

    /**
     * This loads once, when the ViewModel is created. The loader gets the mutable flow and writes
     * the state itself, while the screen only sees the read-only view.
     */
    init {
        viewModelScope.launch {
            loadTimeTableMarketList(
                apiService, _timeTableState
            )
        }
    }
}
