/*
 * Describes one serializable payout entry, reconciling its paired nullable fields through computed
 * properties that prefer the first field, then the second, then a fixed default.
 */
package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

@Serializable
data class StarlinePayoutResponse(
    val betType: String,
    val betTypeDisplayName: String? = null,
    val displayName: String? = null,
    val payoutMultiplier: Double? = null,
    val multiplier: Double? = null,
    val minBetAmount: Double? = null,
    val maxBetAmount: Double? = null,
    val minBet: Double? = null,
    val maxBet: Double? = null,
    val isActive: Boolean = true
) {
    /**
     * Example: maxBetAmount null and maxBet 500.0 yields 500.0; both null yields 10000.0.
     */
    val actualMaxBet: Double
        get() = maxBetAmount ?: maxBet ?: 10000.0

    val actualMinBet: Double
        get() = minBetAmount ?: minBet ?: 10.0

    val actualMultiplier: Double
        get() = payoutMultiplier ?: multiplier ?: 0.0
}
