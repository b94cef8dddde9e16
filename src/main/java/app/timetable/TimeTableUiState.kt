/*
 * Holds the timetable screen state, which starts in loading with no markets.
 */
package app.timetable

data class TimeTableUiState(
  val isLoading: Boolean = true,
  val error: String? = null,
  val markets: List<MarketTimeInfo> = emptyList()
)
