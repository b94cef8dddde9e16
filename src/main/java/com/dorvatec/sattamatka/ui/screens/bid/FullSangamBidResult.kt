/*
 * Both singletons call BidResult5() and so carry code 0; being abstract, the class leaves a when
 * over it non-exhaustive.
 */
package com.dorvatec.sattamatka.ui.screens.bid

/**
 * Outcome of a full sangam submission. BetType is the resting state (no result to show), Loading a
 * running submission; the results are app.ui.bid.BidAccepted2, RejectedBid and NetworkError2.
 */
abstract class BidResult5(val code: Int = 0) {
    object BetType : BidResult5()
    object Loading : BidResult5()
}
