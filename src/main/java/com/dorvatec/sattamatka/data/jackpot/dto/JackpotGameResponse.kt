/*
 * Deserializable jackpot game record in which only id and gameName are required, all other fields
 * default when absent, and two computed properties are derived from the data.
 */
package com.dorvatec.sattamatka.data.jackpot.dto

import com.dorvatec.sattamatka.domain.model.JackpotPayout as JackpotPayoutInfo
import kotlinx.serialization.Serializable

@Serializable
data class JackpotGameResponse(
    val id: Long,
    val gameName: String,
    val displayName: String? = null,
    val description: String? = null,
    val jackpotPool: Double? = null,
    val maxPrize: Double? = null,
    val bettingOpenTime: String? = null,
    val bettingCloseTime: String? = null,
    val resultTime: String? = null,
    val gameStatus: String? = null,
    val isActive: Boolean = true,
    val isBettingOpen: Boolean = false,
    val payouts: List<JackpotPayoutInfo> = emptyList(),
    val resultNumber: String? = null
) {
    /**
     * Reads only isBettingOpen, so isActive and gameStatus have no effect on it.
     */
    val canBet: Boolean get() = isBettingOpen
    /**
     * Uses gameName only when displayName is null; an empty displayName is still returned.
     */
    val name: String get() = displayName ?: gameName
}
