package com.dorvatec.sattamatka.ui.screens.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidItem

/**
 * Bids for one market; submitResult starts at ClosedFilterAction.BetType.
 */
data class FullSangamState (
    val marketId:      Long             = 0L,
    val marketName:    String           = "",
    val bids:          List<BidItem>    = emptyList(),
    val submitResult:  ClosedFilterAction = ClosedFilterAction.BetType,
    val isSubmitting:  Boolean          = false
)
