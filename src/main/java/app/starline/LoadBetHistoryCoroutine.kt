/*
 * Fetches one twenty-entry page of starline bet history for uiState.currentPage and merges it into
 * the results state.
 */
package app.starline

import app.core.ApiResult as Result2
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import kotlinx.coroutines.flow.update

internal suspend fun StarlineViewModel.loadBetHistory(
    uiState: StarlineHistoryUiState,
    reset: Boolean
) {
    // Loading is flagged only while no bets are shown yet, and refreshing mirrors reset.
    _resultsState.update {
        it.copy(
            isLoading = uiState.bets.isEmpty(),
            isRefreshing = reset
        )
    }
    when (val result = starlineRepository.getBetHistory(page = uiState.currentPage, size = 20)) {
        is Result2.Success -> {
            val page = result.data
            _resultsState.update {
                // A reset replaces the list and sets the page to 1; otherwise the new entries are
                // appended and the page advances, e.g. from 2 to 3.
                it.copy(
                    isLoading = false,
                    isRefreshing = false,
                    bets = if (reset) page.content else it.bets + page.content,
                    hasMore = !page.last,
                    currentPage = if (reset) 1 else it.currentPage + 1,
                    errorMessage = null
                )
            }
        }
        is Result2.Failure -> {
            // Failure keeps the earlier bets and page number, so the next call asks for the same
            // page again.
            _resultsState.update {
                it.copy(
                    isLoading = false,
                    isRefreshing = false,
                    errorMessage = result.message
                )
            }
        }
    }
}
