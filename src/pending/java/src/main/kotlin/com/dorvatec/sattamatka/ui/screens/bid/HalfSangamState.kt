package com.dorvatec.sattamatka.ui.screens.bid

import bidding.BidType

/**
 * The defaults describe an idle form with no bids and no submission in progress.
 */
data class HalfSangamState(
    val marketId: Long = 0L,
    val marketName: String = "",
    val sangamType: BidType = BidType.TYPE_A,
    val bids: List<Any> = emptyList(),
    val submitResult: HalfSangamSubmitResult = HalfSangamSubmitResult.Idle,
    val isSubmitting: Boolean = false
)
