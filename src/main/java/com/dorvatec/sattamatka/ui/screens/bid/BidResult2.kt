/*
 * Only Idle and Submitting are declared here; being abstract, the class leaves a when
 * non-exhaustive.
 */
package com.dorvatec.sattamatka.ui.screens.bid

/** Outcome of a red bracket submission: Idle, Submitting, or app.ui.bid.BidAccepted / BidRejected. */
abstract class BidResult2 {
    object Idle : BidResult2()
    object Submitting : BidResult2()
}
