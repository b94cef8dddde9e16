/*
 * Describes a decoded bet-placement result: a success flag, optional message and wallet totals,
 * plus the bets accepted and refused.
 */
package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from the payload, decoding to null or an empty list; only
 * success is required.
 */
@Serializable
data class StarlineBetResponse(
    val success: Boolean,
    val message: String? = null,
    val walletBalanceAfter: Double? = null,
    val totalDeducted: Double? = null,
    val placedBets: List<PlacedBet> = emptyList(),
    val rejectedBets: List<RejectedBet> = emptyList(),
) {
    /**
     * betId, betType, betNumber and betAmount must be present; the rest may be absent.
     */
    @Serializable
    data class PlacedBet(
        val betId: Long,
        val gameName: String? = null,
        val slotName: String? = null,
        val slotTime: String? = null,
        val betDate: String? = null,
        val betType: String,
        val betNumber: String,
        val betAmount: Double,
        val potentialWin: Double? = null,
        val createdAt: String? = null,
    )

    /**
     * All four fields are required, so a refused entry without a reason fails decoding.
     */
    @Serializable
    data class RejectedBet(
        val betType: String,
        val betNumber: String,
        val betAmount: Double,
        val reason: String,
    )
}
