/*
 * Holds one jackpot result decoded by kotlinx.serialization: game identity, result number parts
 * and settlement totals.
 */
package com.dorvatec.sattamatka.data.jackpot.dto

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so payloads missing keys still decode, with zeros, nulls or false
 * in their place.
 */
@Serializable
data class JackpotResultResponse(
    val id:                 Long    = 0L,
    val gameId:             Long    = 0L,
    val gameName:           String? = null,
    val gameDisplayName:    String? = null,
    val resultNumber:       String? = null,
    val singleDigit:        Int?    = null,
    val jodi:               String? = null,
    val declaredAt:         String? = null,
    val isSettled:          Boolean = false,
    val totalWinners:       Int     = 0,
    val totalWinningAmount: Double  = 0.0
)
