/*
 * Immutable snapshot of the odd/even bid screen: market, session, points input, digit toggles,
 * queued bets, total, error and submit progress.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.ui.bid.OddEvenBetEntry as OddEvenBet

data class OddEvenState @JvmOverloads constructor(
    val marketId: Long = 0L,
    val marketName: String = "",
    val session: String = "OPEN",
    val canBetOpen: Boolean = false,
    val canBetClose: Boolean = false,
    val points: String = "",
    val addOddDigits: Boolean = false,
    val addEvenDigits: Boolean = false,
    val betList: List<OddEvenBet> = emptyList(),
    val totalAmount: Double = 0.0,
    val inputError: String? = null,
    val submitResult: BidResult = BidResult.Idle,
    // Reused on retry; cleared after a successful submit
    val currentIdempotencyKey: String? = null,
)
