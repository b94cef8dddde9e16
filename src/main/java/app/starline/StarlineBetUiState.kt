/*
 * Holds immutable screen state for placing a starline bet; the defaults describe an idle form with
 * no slot or amounts.
 */
package app.starline

import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse

/**
 * Amounts are kept as raw strings per key, while totalAmount and currentPayout are separate
 * doubles.
 */
data class StarlineBetUiState(
    val isLoading: Boolean = false,
    val isPlacingBet: Boolean = false,
    val successMessage: String? = null,
    val errorMessage: String? = null,
    val selectedSlot: StarlineTimeSlotResponse? = null,
    val selectedBetType: String = "SINGLE_DIGIT",
    val betAmounts: Map<String, String> = emptyMap(),
    val totalAmount: Double = 0.0,
    val invalidCells: Set<String> = emptySet(),
    val currentPayout: Double = 0.0
)
