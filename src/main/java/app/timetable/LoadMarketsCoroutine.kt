/*
 * Loads the market list into the view model's timetable state, setting a loading flag first and
 * ending with either a sorted market list or an error message.
 */
package app.timetable

import com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel
import kotlinx.coroutines.flow.update

internal suspend fun TimeTableViewModel.loadMarkets() {
  // Clearing the error here means that no earlier failure stays on screen while loading.
  timeTableState.update {
    it.copy(isLoading = true, error = null)
  }
  try {
    val response = apiService.getMarketList()
    val data = response.data
    if (response.success && data != null) {
      // Each market's isActive is the inverse of its marketClosed flag.
      val markets = data.markets.map { market ->
        MarketTimeInfo(
          id = market.id,
          name = market.name,
          openTime = market.openTime,
          closeTime = market.closeTime,
          isActive = !market.marketClosed,
        )
      }
      val sortedMarkets = markets.sortedWith(MarketSortComparator())
      timeTableState.update { it.copy(isLoading = false, markets = sortedMarkets) }
    } else {
      timeTableState.update {
        it.copy(isLoading = false, error = response.message ?: "Failed to load markets")
      }
    }
  } catch (e: Exception) {
    timeTableState.update { it.copy(isLoading = false, error = e.message ?: "Unknown error") }
  }
}
