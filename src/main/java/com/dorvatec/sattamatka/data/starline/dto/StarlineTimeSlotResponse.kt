/*
 * Holds one starline time slot decoded with kotlinx.serialization: its betting window, status,
 * result and payout rates, plus a derived id.
 */
package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

/**
 * Only slotTime is required; omitted fields decode to their defaults. actualId has no backing
 * field, so it is not serialized.
 */
@Serializable
data class StarlineTimeSlotResponse(
    val id: Long = 0,
    val slotId: Long? = null,
    val slotName: String? = null,
    val slotTime: String,
    val bettingOpenTime: String? = null,
    val bettingCloseTime: String? = null,
    val isActive: Boolean = true,
    val isBettingOpen: Boolean = false,
    val status: String? = null,
    val resultNumber: String? = null,
    val singleDigit: String? = null,
    val hasResult: Boolean = false,
    val lastResult: String? = null,
    val payoutRates: List<StarlinePayoutResponse> = emptyList(),
    val gameId: Long = 0
) {
    // Prefers the slot id when present, else falls back to the row id.
    val actualId: Long get() = slotId ?: id
}
