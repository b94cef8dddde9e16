/*
 * Abstract, not sealed: a when over its cases needs an else branch.
 */
package com.dorvatec.sattamatka.ui.screens.bid

/**
 * Outcome of an odd/even submission: Idle, Submitting, or app.ui.bid.BetAccepted / Rejected3.
 */
abstract class BidResult {
    object Idle : BidResult()
    object Submitting : BidResult()
}
