/*
 * Snapshot of the red bracket form that RedBracketViewModel keeps and replaces through copy. The
 * defaults give an empty form with all brackets selected, no bets, an Idle result and no pending
 * idempotency key.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.ui.bid.RedBracketBetEntry

data class RedBracketState @JvmOverloads constructor(
    val marketId:              Long   = 0L,
    val marketName:            String = "",
    @JvmField val canBetOpen:  Boolean = false,
    val canBetClose:           Boolean = false,
    val bidAllBrackets:        Boolean = true,
    val selectedJodi:          String  = "",
    val points:                String  = "",
    @JvmField val betList:     List<RedBracketBetEntry> = emptyList(),
    val totalAmount:           Double  = 0.0,
    val inputError:            String? = null,
    val submitResult:          BidResult2 = BidResult2.Idle,
    val currentIdempotencyKey: String? = null
)
