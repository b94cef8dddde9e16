/*
 * The successful outcome of a bid, carrying the wallet balance. Its message is fixed, and two
 * results count as equal when their balances match.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidResult4

class AcceptedBidResult(val walletBalance: Double) : BidResult4() {
    val message: String = "All Choice Pana bets placed successfully!"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AcceptedBidResult) return false
        if (message != other.message) return false
        // compareTo makes NaN equal NaN and keeps 0.0 apart from -0.0, which matches
        // Double.hashCode.
        return walletBalance.compareTo(other.walletBalance) == 0
    }

    override fun hashCode(): Int = message.hashCode() * 31 + walletBalance.hashCode()

    override fun toString(): String = "Accepted(message=$message, walletBalance=$walletBalance)"
}
