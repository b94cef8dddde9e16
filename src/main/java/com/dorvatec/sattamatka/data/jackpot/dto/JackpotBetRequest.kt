/*
 * Serializable request body describing one jackpot bet placed on a game.
 */
package com.dorvatec.sattamatka.data.jackpot.dto

import kotlinx.serialization.Serializable

/**
 * Either digit field may be left null.
 */
@Serializable
data class JackpotBetRequest(
    val gameId:     Long,
    val betType:    String,
    val leftDigit:  String? = null,
    val rightDigit: String? = null,
    val amount:     Double
)
