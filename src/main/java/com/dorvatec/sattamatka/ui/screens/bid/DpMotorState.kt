package com.dorvatec.sattamatka.ui.screens.bid

import app.ui.bid.DpMotorBetEntry

/**
 * The idempotency key survives a failed submit so a retry reuses it; submitResult starts as
 * NoDpMotorMessage, not the in-flight Idle.
 */
data class DpMotorState @JvmOverloads constructor(
    val marketId:          Long    = 0L,
    val marketName:        String  = "",
    val session:           String  = "OPEN",   // "OPEN" or "CLOSE"
    val canBetOpen:        Boolean = false,
    val canBetClose:       Boolean = false,
    @JvmField val points:  String  = "",
    val digitInput:        String  = "",
    @JvmField val betList: List<DpMotorBetEntry> = emptyList(),
    val enteredPannas:     Set<String>      = emptySet(),
    @JvmField val totalAmount: Double = 0.0,
    val inputError:        String? = null,
    val isGenerating:      Boolean = false,
    val submitResult:      DpMotorMessage = DpMotorMessage.NoDpMotorMessage,
    val currentIdempotencyKey: String? = null  // persists across retries
)
 {
    /** A caption for the state, shown by MotorItemLabel; nothing sets it yet. */
    val label: String = ""
}
