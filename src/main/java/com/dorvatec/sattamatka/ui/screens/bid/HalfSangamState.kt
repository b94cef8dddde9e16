/*
 * Immutable screen state for half sangam bidding: market, sangam type, pending bids, submit
 * outcome and an in-flight flag.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.ui.bid.BidType
import app.ui.bid.HalfSangamBidUi

data class HalfSangamState(
    val marketId: Long = 0L,
    val marketName: String = "",
    val sangamType: BidType = BidType.TYPE_A,
    @JvmField val bids: List<HalfSangamBidUi> = emptyList(),
    val submitResult: BidOutcome = BidOutcome.Idle,
    @JvmField val isSubmitting: Boolean = false
)
