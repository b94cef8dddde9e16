package app.chart

import com.dorvatec.sattamatka.data.remote.dto.ChartEntry

// ─────────────────────────────────────────────────────────────────────────────
// UI STATE
// ─────────────────────────────────────────────────────────────────────────────

data class ChartUiState(
    val marketId        : Long          = 0L,
    val marketName      : String        = "",
    val entries         : List<ChartEntry> = emptyList(),
    val isLoading       : Boolean       = true,
    val isRefreshing    : Boolean       = false,
    val isLoadingMore   : Boolean       = false,
    val error           : String?       = null,
    val currentPage     : Int           = 0,
    val totalPages      : Int           = 0,
    val totalElements   : Long          = 0L,
    val hasMorePages    : Boolean       = false,
    val isEmpty         : Boolean    = false
) {
    /** No page follows the ones loaded. */
    val hasReachedEnd: Boolean get() = !hasMorePages
}
