package ui.home

import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel
import app.core.ApiResult as Result2
import kotlinx.coroutines.flow.update

/** Applies the cached market list to the home state and flags that a background refresh is running. */
internal suspend fun HomeViewModel.loadCachedMarkets() {
    // Any non-success result leaves the home state untouched, so isLoading keeps its current
    // value.
    when (val result = marketRepository.getCachedMarkets()) {
        is Result2.Success -> {
            val data = result.data
            // Uses the same comparator as the refreshed list, so the order stays stable when fresh
            // data arrives.
            val sorted = data.markets.sortedWith(MarketComparator())
            homeState.update { state ->
                state.copy(
                    markets = sorted,
                    serverTimeIST = data.serverTimeIST,
                    isLoading = false,
                    isRefreshing = true  // Signal that background refresh in progress
                )
            }
        }
        else -> {}
    }
}
