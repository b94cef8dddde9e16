package com.dorvatec.sattamatka.ui.screens.chart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.annotations.meta.MemberTarget
import app.chart.ChartUiState
import app.chart.LoadChartCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.network.SattaApiService

@HiltViewModel
class ChartViewModel @MemberTarget constructor(
    private val apiService: SattaApiService,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Falls back to 0 when no "marketId" argument was passed.
     */
    private val marketId: Long = savedStateHandle["marketId"] ?: 0L
    private val refreshIntervalSeconds = 30
    private val _uiState = MutableStateFlow(
        ChartUiState(marketName = savedStateHandle.get<String>("marketName") ?: "Chart", marketId = marketId)
    )
    val uiState: StateFlow<ChartUiState> = _uiState.asStateFlow()
    private var loadJob: Job? = null
    private var refreshJob: Job? = null
    private var tickJob: Job? = null

    init {
        reloadChart()
    }

    override fun onCleared() {
        loadJob?.cancel()
        refreshJob?.cancel()
        tickJob?.cancel()
    }

    /**
     * Cancels the load, refresh and tick jobs before starting a new load, so an earlier cycle
     * cannot keep updating state alongside the new one.
     */
    fun reloadChart() {
        loadJob?.cancel()
        refreshJob?.cancel()
        tickJob?.cancel()
        loadJob = viewModelScope.launch { LoadChartCoroutine(chartViewModel = this@ChartViewModel)() }
    }
}
