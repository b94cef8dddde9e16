package ui.screens.wins

import app.data.model.WinRecord
import paging.Pagination

/**
 * Defaults are the state before any page loads: no groups, zero total.
 */
data class WinHistoryUiState(
    val pagination: Pagination = Pagination(),
    val groupedWins: Map<String, List<WinRecord>> = emptyMap(),
    val totalWinAmount: Double = 0.0
)
