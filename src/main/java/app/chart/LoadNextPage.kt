/*
 * Fetches one more page of market chart entries and appends it to the view model's chart state,
 * setting isLoadingMore for the length of the request. The page index comes from the passed state
 * snapshot, not from the live state.
 */
package app.chart

import com.dorvatec.sattamatka.data.remote.dto.ChartResponse
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel
import kotlinx.coroutines.flow.update

/**
 * Loads the page after the current page of [state] and appends its entries to the list.
 */
internal suspend fun LoadNextPage(viewModel: ChartViewModel, state: ChartUiState) {
    viewModel.chartState.update { it.copy(isLoadingMore = true) }
    try {
        // Example: with currentPage 2 this requests page 3. On failure currentPage stays 2, so a
        // later call asks for page 3 again.
        val nextPage = state.currentPage + 1
        val response = viewModel.apiService.getMarketChart(
            marketId = viewModel.marketId,
            page = nextPage,
            size = viewModel.pageSize,
            null,
            null
        )
        if (response.success && response.data != null) {
            val data = response.data as ChartResponse
            viewModel.chartState.update {
                // Existing entries stay and the new results go after them. currentPage takes the
                // server's page number.
                it.copy(
                    entries = it.entries + data.results,
                    isLoadingMore = false,
                    currentPage = data.page.number,
                    hasMorePages = !data.page.last
                )
            }
        } else {
            viewModel.chartState.update { it.copy(isLoadingMore = false, error = response.message ?: "Failed to load more") }
        }
    } catch (e: Exception) {
        // Any exception clears the loading flag and stores its message.
        viewModel.chartState.update { it.copy(isLoadingMore = false, error = e.message ?: "Network error") }
    }
}
