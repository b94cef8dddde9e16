/*
 * Bet history paging state: it starts loading at page 0, with hasMore true until a loaded page is
 * the last.
 */
package app.starline

import com.dorvatec.sattamatka.data.starline.dto.StarlineHistoryResponse

data class StarlineHistoryUiState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val errorMessage: String? = null,
    val bets: List<StarlineHistoryResponse> = emptyList(),
    val hasMore: Boolean = true,
    val currentPage: Int = 0
)
