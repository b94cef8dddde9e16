/*
 * Holds one immutable snapshot of a bulk jodi entry: market and session, typed points and digits,
 * the bet list with its total, limits, wallet balance and submit status.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.ui.bid.BidItem

/**
 * The defaults are the CLOSE session, a bet range of 10 to 10000, betting enabled and a zero
 * balance.
 */
data class JodiBulkState(
    val marketId: Long = 0,
    val marketName: String = "",
    val session: String = "CLOSE",
    val canBetClose: Boolean = false,
    val points: String = "",
    val digitInput: String = "",
    val betList: List<BidItem> = emptyList(),
    val enteredDigits: Set<String> = emptySet(),
    val totalAmount: Double = 0.0,
    val inputError: String? = null,
    val submitResult: JodiSubmitResult = JodiSubmitResult.Idle,
    val currentIdempotencyKey: String? = null,
    val validationError: String? = null,
    val minBetAmount: Double = 10.0,
    val maxBetAmount: Double = 10000.0,
    val bettingEnabled: Boolean = true,
    val walletBalance: Double = 0.0,
    val pointsError: Boolean = false
)
