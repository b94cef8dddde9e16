package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

/**
 * A single entry of the Starline bet history.
 */
@Serializable
data class StarlineBetHistoryItem(
    val id: Long,
    val gameName: String? = null,
    val gameDisplayName: String? = null,
    val slotName: String? = null,
    val slotTime: String,
    val betDate: String? = null,
    val betType: String,
    val betTypeDisplayName: String? = null,
    val betNumber: String,
    val betAmount: Double,
    val potentialWin: Double? = null,
    val status: String,
    val winAmount: Double? = null,
    val createdAt: String? = null,
    val settledAt: String? = null,
    val resultNumber: String? = null,
    val hasResult: Boolean? = null,
)
