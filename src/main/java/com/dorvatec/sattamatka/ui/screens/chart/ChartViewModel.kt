/*
 * Loads a market's chart pages into one state flow and keeps the first page fresh while the screen
 * is open. reloadChart cancels all three jobs and runs the initial load. Only after that load
 * finishes does it start a timer that calls refresh every thirty seconds. refresh and loadMore run
 * alongside it in their own jobs. The load, refresh and page actions read and write _chartState
 * through this view model.
 */
package com.dorvatec.sattamatka.ui.screens.chart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.annotations.meta.MemberTarget
import app.chart.ChartUiState
import app.chart.LoadChartCoroutine
import app.chart.LoadNextPage
import app.chart.RefreshChart
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.network.SattaApiService

@HiltViewModel
class ChartViewModel @MemberTarget constructor(
    internal val apiService: SattaApiService,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A missing navigation argument gives 0.
     */
    internal val marketId: Long = savedStateHandle["marketId"] ?: 0L
    internal val refreshIntervalSeconds = 30
    internal val pageSize = 20
    internal val _chartState = MutableStateFlow(
        ChartUiState(marketName = savedStateHandle.get<String>("marketName") ?: "Chart", marketId = marketId)
    )
    val uiState: StateFlow<ChartUiState> = _chartState.asStateFlow()
    internal val chartState get() = _chartState
    /**
     * Kept so that reloadChart and onCleared can cancel these jobs.
     */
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

    fun reloadChart() {
        loadJob?.cancel()
        refreshJob?.cancel()
        tickJob?.cancel()
        // startTick runs only after the initial load returns, so the first automatic refresh comes
        // 30 seconds after that load ends.
        loadJob = viewModelScope.launch { LoadChartCoroutine(viewModel = this@ChartViewModel)(); startTick() }
    }

    /** Reloads from the first page (the error state's retry). */
    fun retry() = reloadChart()

    /** Pull to refresh: reloads the first page while the list stays on screen. */
    fun refresh() {
        // Cancels an unfinished refresh, so at most one refresh started here runs at a time.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { RefreshChart(this@ChartViewModel) }
    }

    /** Appends the page after the current one. */
    fun loadMore() {
        loadJob = viewModelScope.launch { LoadNextPage(this@ChartViewModel, _chartState.value) }
    }

    /** Dismisses the error banner shown over the list. */
    fun clearError() = _chartState.update { it.copy(error = null) }

    /** Refreshes the first page every [refreshIntervalSeconds] while the chart is open. */
    private fun startTick() {
        tickJob?.cancel()
        tickJob = viewModelScope.launch {
            while (true) {
                // 30 seconds times 1000 gives a 30000 ms wait before each refresh.
                delay(refreshIntervalSeconds * 1000L)
                refresh()
            }
        }
    }
}
