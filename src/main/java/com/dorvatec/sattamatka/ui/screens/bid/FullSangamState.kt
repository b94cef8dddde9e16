package com.dorvatec.sattamatka.ui.screens.bid

import app.ui.bid.FullSangamBidUi

/**
 * Bids for one market; submitResult starts at BidResult5.BetType.
 */
data class FullSangamState (
    val marketId:      Long             = 0L,
    val marketName:    String           = "",
    @JvmField val bids: List<FullSangamBidUi> = emptyList(),
    val submitResult:  BidResult5 = BidResult5.BetType,
    @JvmField val isSubmitting: Boolean = false
)
