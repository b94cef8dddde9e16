package com.dorvatec.sattamatka.ui.screens.bid

import app.ui.bid.SpMotorBetEntry

// ─────────────────────────────────────────────────────────────────────────────
// State
// ─────────────────────────────────────────────────────────────────────────────

data class SpMotorState @JvmOverloads constructor(
    val marketId         : Long    = 0,
    val marketName       : String  = "",
    val session          : String  = "OPEN",
    val canBetOpen       : Boolean = false,
    val canBetClose      : Boolean = false,
    @JvmField val points : String  = "",
    val digitInput       : String  = "",
    @JvmField val betList : List<SpMotorBetEntry> = emptyList(),
    @JvmField val enteredPannas : Set<String> = emptySet(),
    @JvmField val totalAmount : Double        = 0.0,
    val inputError       : String?            = null,
    val isGenerating     : Boolean            = false,
    val submitResult: BidResult3      = BidResult3.Idle,
    val currentIdempotencyKey: String?        = null
)
