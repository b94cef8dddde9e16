/*
 * Two abstract bases: BidOutcome with its Idle and Placing singletons, and BidFailure, itself a
 * BidOutcome, so every failure case matches one is BidFailure check.
 */
package com.dorvatec.sattamatka.ui.screens.bid

/**
 * Outcome of a cycle pana, choice pana or half sangam submission: Idle (nothing to show), Placing
 * (a submission runs), or one of the results in app.ui.bid (Accepted3, AcceptedBid, BidRejected2,
 * and the BidFailure cases ServerErrorEvent and NetworkError).
 */
abstract class BidOutcome {
    object Idle : BidOutcome()
    object Placing : BidOutcome()
}

/** A submission that did not go through: refused by the server or not sent. */
abstract class BidFailure : BidOutcome()
