/*
 * Successful bid outcome carrying the wallet balance; callers pass only the balance, and the
 * private primary constructor receives the fixed success message.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidOutcome

data class AcceptedBid private constructor(
    val message: String,
    val walletBalance: Double
) : BidOutcome() {
    constructor(walletBalance: Double) : this("All Cycle Pana bets placed successfully!", walletBalance)

    override fun toString(): String = "Accepted(message=$message, walletBalance=$walletBalance)"
}
