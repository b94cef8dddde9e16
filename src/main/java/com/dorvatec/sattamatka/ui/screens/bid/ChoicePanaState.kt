/*
 * Immutable snapshot of the choice pana bid screen, covering market and session, the three digit
 * selections, points and SP/DP/TP checks, the entries collected with their total, and the submit
 * outcome with the idempotency key that placeChoicePanaBets reuses across retries.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.ui.bid.ChoicePanaBetEntry

/**
 * With every default the form is empty: no selections, no bets, total 0.0, session "OPEN" and
 * result Empty.
 */
data class ChoicePanaState @JvmOverloads constructor(
    val marketId: Long = 0L,
    val marketName: String = "",
    val session: String = "OPEN",
    val canBetOpen: Boolean = false,
    val canBetClose: Boolean = false,

    // Form structure controls
    val selectedLeft: Int? = null,
    val selectedMiddle: Int? = null,
    val selectedRight: Int? = null,

    val points: String = "",
    val checkSp: Boolean = false,
    val checkDp: Boolean = false,
    val checkTp: Boolean = false,

    // Bulk list state
    val betList: List<ChoicePanaBetEntry> = emptyList(),
    val totalAmount: Double = 0.0,
    val inputError: String? = null,

    // Idempotency & Outcome
    val submitResult: BidResult4 = BidResult4.Empty,
    val currentIdempotencyKey: String? = null
)
