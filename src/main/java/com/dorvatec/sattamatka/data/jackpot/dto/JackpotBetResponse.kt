/*
 * Holds one jackpot bet record decoded from JSON by kotlinx.serialization.
 */
package com.dorvatec.sattamatka.data.jackpot.dto

import kotlinx.serialization.Serializable

/**
 * Fields defaulting to null may be absent from the JSON, but decoding fails if any of the other
 * five is missing.
 */
@Serializable
data class JackpotBetResponse(
    val id: Long,
    val gameId: Long,
    val gameName: String? = null,
    val betType: String,
    val leftDigit: String? = null,
    val rightDigit: String? = null,
    val amount: Double,
    val payoutMultiplier: Double? = null,
    val potentialWin: Double? = null,
    val status: String,
    val winAmount: Double? = null,
    val createdAt: String? = null
)
