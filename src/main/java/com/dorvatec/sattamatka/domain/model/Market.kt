package com.dorvatec.sattamatka.domain.model

import kotlinx.serialization.Serializable

/**
 * One market with today's betting state, as the home list and the bet screens show it. Times are
 * "HH:mm" (IST); resultStatus is NONE, OPEN_DECLARED or CLOSE_DECLARED.
 */
@Serializable
data class MarketState(
    val id: Long,
    val name: String,
    val marketType: String,
    val openTime: String,
    val closeTime: String,
    val canBetOpen: Boolean,
    val canBetClose: Boolean,
    val marketClosed: Boolean,
    val resultStatus: String,
    val openResult: Result?,
    val closeResult: Result?,
)

/** A declared half result: the panna's three digits, the panna and its single digit. */
@Serializable
data class Result(
    val digit1: Int?,
    val digit2: Int?,
    val digit3: Int?,
    val panna: String?,
    val singleDigit: Int?,
    val declaredAt: String?,
)

/** The market list with the server's time when it was made; what the market cache keeps. */
@Serializable
data class MarketListResult(
    val serverTimeIST: String,
    val markets: List<MarketState>,
)
