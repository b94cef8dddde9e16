/*
 * Immutable snapshot of the bet form, replaced through copy; betAmounts maps cell keys to raw
 * entered text.
 */
package app.jackpot.ui

import com.dorvatec.sattamatka.domain.model.JackpotMarket

data class JackpotBetUiState(
    val isLoading: Boolean = false,
    val successMessage: String? = null,
    val error: String? = null,
    val selectedMarket: JackpotMarket? = null,
    val selectedBetType: String = "JODI",
    val betAmounts: Map<String, String> = emptyMap(),
    val totalAmount: Double = 0.0,
    val invalidCells: Set<String> = emptySet(),
)
