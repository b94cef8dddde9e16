package com.dorvatec.sattamatka.ui.screens.bid

// ─────────────────────────────────────────────────────────────────────────────
// State
// ─────────────────────────────────────────────────────────────────────────────

data class SpMotorState(
    val marketId         : Long    = 0,
    val marketName       : String  = "",
    val session          : String  = "OPEN",
    val canBetOpen       : Boolean = false,
    val canBetClose      : Boolean = false,
    val points           : String  = "",
    val digitInput       : String  = "",
    val betList          : List<SpMotorItem>  = emptyList(),
    val enteredPannas    : Set<String>        = emptySet(),
    val totalAmount      : Double             = 0.0,
    val inputError       : String?            = null,
    val isGenerating     : Boolean            = false,
    val submitResult: BidResult3      = BidResult3.Idle,
    val currentIdempotencyKey: String?        = null
)
