/*
 * Holds the bet history loading flag, error and bets; isLoading starts true.
 */
package app.jackpot.ui

import com.dorvatec.sattamatka.domain.model.JackpotBet

data class JackpotHistoryUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val bets: List<JackpotBet> = emptyList(),
)
