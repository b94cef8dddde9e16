/*
 * A BidResult5 case carrying the reason a bid was rejected.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidResult5

data class RejectedBid(
    val reason: String
) : BidResult5() {
    override fun toString(): String = "Rejected(reason=$reason)"
}
