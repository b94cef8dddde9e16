/*
 * Reloads page 0 of the market chart and replaces the chart state with it, clearing any earlier
 * error and the load-more flag first. Success sets the paging fields from the response. A failure
 * or an exception only clears isRefreshing and records a message, so the old entries stay.
 */
package app.chart

import com.dorvatec.sattamatka.data.remote.dto.ChartResponse
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel
import kotlinx.coroutines.flow.update

/**
 * Refreshes the chart by reloading the first page.
 */
internal suspend fun RefreshChart(viewModel: ChartViewModel) {
    viewModel.chartState.update { it.copy(isRefreshing = true, error = null, isLoadingMore = false) }
    try {
        val response = viewModel.apiService.getMarketChart(
            marketId = viewModel.marketId,
            page = 0,
            size = viewModel.pageSize,
            null,
            null
        )
        if (response.success && response.data != null) {
            val data = response.data as ChartResponse
            val results = data.results
            viewModel.chartState.update {
                // Entries are replaced, not appended. isEmpty is true only when page 0 returns no
                // results, and hasMorePages is false once the server marks the page as last.
                it.copy(
                    marketName = data.marketName,
                    entries = results,
                    isRefreshing = false,
                    currentPage = data.page.number,
                    totalPages = data.page.totalPages,
                    totalElements = data.page.totalElements,
                    hasMorePages = !data.page.last,
                    isEmpty = data.results.isEmpty()
                )
            }
        } else {
            viewModel.chartState.update { it.copy(isRefreshing = false, error = response.message ?: "Failed to refresh") }
        }
    } catch (e: Exception) {
        viewModel.chartState.update { it.copy(isRefreshing = false, error = e.message ?: "Network error") }
    }
}
