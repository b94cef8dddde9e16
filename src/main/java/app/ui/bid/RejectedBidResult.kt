/*
 * A bid outcome that failed, with its reason. Two results are equal, and hash the same, exactly
 * when their reason strings match.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidResult4

class RejectedBidResult(val reason: String) : BidResult4() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RejectedBidResult) return false
        return reason == other.reason
    }

    override fun hashCode(): Int = reason.hashCode()

    override fun toString(): String = "Rejected(reason=$reason)"
}
