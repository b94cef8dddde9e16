/*
 * Game rate screen state; defaults start loading with no error or rates.
 */
package app.timetable

data class GameRateUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val gameRates: List<GameRateInfo> = emptyList()
)
