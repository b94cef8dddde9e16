/*
 * Holds the immutable SP/DP/TP screen state, which the view model replaces through copy(). By
 * default there are no bets, the session is "OPEN", both betting flags are false, submitResult is
 * Idle and there is no idempotency key.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.ui.bid.PannaBetItem

data class SpDpTpState @JvmOverloads constructor(
    val marketId: Long = 0L,
    val marketName: String = "",
    val session: String = "OPEN",
    val canBetOpen: Boolean = false,
    val canBetClose: Boolean = false,
    val selectedDigit: Int? = null,
    val points: String = "",

    val checkSp: Boolean = false,
    val checkDp: Boolean = false,
    val checkTp: Boolean = false,

    @JvmField val betList: List<PannaBetItem> = emptyList(),
    val totalAmount: Double = 0.0,
    val inputError: String? = null,
    val submitResult: BetResult = BetResult.Idle,
    val currentIdempotencyKey: String? = null
)
