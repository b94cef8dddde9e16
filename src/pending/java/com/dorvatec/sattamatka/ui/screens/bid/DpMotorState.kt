package com.dorvatec.sattamatka.ui.screens.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidItem

/**
 * The idempotency key survives a failed submit so a retry reuses it; submitResult starts as
 * NoDpMotorMessage, not the in-flight Idle.
 */
data class DpMotorState(
    val marketId:          Long    = 0L,
    val marketName:        String  = "",
    val session:           String  = "OPEN",   // "OPEN" or "CLOSE"
    val canBetOpen:        Boolean = false,
    val canBetClose:       Boolean = false,
    val points:            String  = "",
    val digitInput:        String  = "",
    val betList:           List<BidItem>    = emptyList(),
    val enteredPannas:     Set<String>      = emptySet(),
    val totalAmount:       Double  = 0.0,
    val inputError:        String? = null,
    val isGenerating:      Boolean = false,
    val submitResult:      ItemContentLambda = ItemContentLambda.NoDpMotorMessage,
    val currentIdempotencyKey: String? = null  // persists across retries
)
