/*
 * Runs one page load against the view model's shared pagination StateFlow. It first marks the
 * state as loading, then calls the repository and writes either the rows or the failure message.
 */
package bidhistory

import app.core.ApiResult
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel
import kotlinx.coroutines.flow.update

/**
 * Loads one page (0-based) of the user's bets into the view model's pagination state: page 0
 * replaces the list, later pages are appended. A page shorter than [PAGE_SIZE] is the last one.
 * With [refresh] the loaded rows are dropped before the request.
 */
class LoadBidHistory(
    private val viewModel: BidHistoryViewModel,
    private val page: Int,
    private val refresh: Boolean,
) {
    suspend operator fun invoke() {
        val state = viewModel.paginationState
        state.update {
            // A refresh resets page to -1 and end to false. A plain load keeps the visible rows
            // while it loads.
            if (refresh) it.copy(bids = emptyList(), page = -1, end = false, isLoading = true, errorMessage = null)
            else it.copy(isLoading = true, errorMessage = null)
        }
        when (val result = viewModel.repository.getBetHistory(page, PAGE_SIZE)) {
            is ApiResult.Success -> state.update {
                it.copy(
                    bids = if (page == 0) result.data else it.bids + result.data,
                    page = page,
                    isLoading = false,
                    end = result.data.size < PAGE_SIZE,
                )
            }
            is ApiResult.Failure -> state.update { it.copy(isLoading = false, errorMessage = result.message) }
        }
    }

    companion object {
        /** Bets asked for per page. */
        const val PAGE_SIZE = 20
    }
}
