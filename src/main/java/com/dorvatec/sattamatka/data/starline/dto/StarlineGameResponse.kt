/*
 * Serializable model of a starline game, carrying its time slots and payout rates.
 */
package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

/**
 * Decoding fails without id, gameName or displayName; the other fields fall back to their defaults
 * when absent.
 */
@Serializable
data class StarlineGameResponse(
    val id: Long,
    val gameName: String,
    val displayName: String,
    val isActive: Boolean = true,
    val sortOrder: Int = 0,
    val timeSlots: List<StarlineTimeSlotResponse> = emptyList(),
    val payoutRates: List<StarlinePayoutResponse> = emptyList()
)
