/*
 * Holds one immutable snapshot of the cycle pana bet screen: market and session, entered points,
 * selected entries, pending bets with their total, and submit progress. Updates go through copy,
 * as placeBets does.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.ui.bid.CyclePanaBetEntry

data class CyclePanaState @JvmOverloads constructor(
    val marketId: Long = 0L,
    val marketName: String = "",
    val session: String = "OPEN",
    val canBetOpen: Boolean = false,
    val canBetClose: Boolean = false,
    val points: String = "",
    val selectedCps: Set<String> = emptySet(),
    val betList: List<CyclePanaBetEntry> = emptyList(),
    val totalAmount: Double = 0.0,
    val inputError: String? = null,
    val submitResult: BidOutcome = BidOutcome.Idle,
    val currentIdempotencyKey: String? = null,
)
