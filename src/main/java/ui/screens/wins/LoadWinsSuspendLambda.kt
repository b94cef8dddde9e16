package ui.screens.wins

import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel
import app.core.ApiResult.Failure as ApiError
import app.core.ApiResult.Success as ApiSuccess

// Loads one page of wins and reports the outcome to the view model's paginator:
// page 0 is either a refresh or the initial load, later pages are appended.
internal suspend fun loadWins(viewModel: WinHistoryViewModel, page: Int, refresh: Boolean) {
    // Pages are always 20 items; the last two arguments are always null.
    when (val result = viewModel.repository.getWinHistory(page, 20, null, null)) {
        is ApiSuccess -> {
            val wins = result.data
            // Only page 0 tells refresh from initial load; for later pages the refresh flag is
            // ignored.
            if (page == 0) {
                if (refresh) {
                    viewModel.paginator.onRefreshLoaded(wins)
                } else {
                    viewModel.paginator.onInitialLoaded(wins)
                }
            } else {
                viewModel.paginator.onNextPageLoaded(wins)
            }
        }
        is ApiError -> {
            val message = result.message
            // Failures are routed the same way as successes.
            if (page == 0) {
                if (refresh) {
                    viewModel.paginator.onRefreshError(message)
                } else {
                    viewModel.paginator.onInitialError(message)
                }
            } else {
                viewModel.paginator.onNextPageError(message)
            }
        }
    }
}
