/*
 * Win history screen state: paged win records, wins grouped under string keys, and a total.
 */
package ui.screens.wins

import app.paging.Pagination
import com.dorvatec.sattamatka.domain.model.WinRecord

data class WinHistoryUiState(
    val pagination: Pagination<WinRecord> = Pagination(),
    val groupedWins: Map<String, List<WinRecord>> = emptyMap(),
    val totalWinAmount: Double = 0.0
)
