/*
 * Abstract, so the result cases subclass it and a when over it needs an else branch.
 */
package com.dorvatec.sattamatka.ui.screens.bid

/**
 * Outcome of a choice pana submission: Empty (nothing to show), Loading, or
 * app.ui.bid.AcceptedBidResult / RejectedBidResult.
 */
abstract class BidResult4 {
    object Empty : BidResult4()
    object Loading : BidResult4()
}
