/*
 * Abstract rather than sealed, so a when over its cases needs an else branch.
 */
package com.dorvatec.sattamatka.ui.screens.bid

/**
 * Outcome of an SP/DP/TP submission: Idle, SubmitInProgress, or app.ui.bid.AcceptedBalance /
 * Rejected.
 */
abstract class BetResult(val code: Int = 0) {
    object Idle : BetResult()
    object SubmitInProgress : BetResult()
}
