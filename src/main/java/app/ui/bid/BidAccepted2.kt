/*
 * Holds an accepted bid result with a message and wallet balance.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidResult5

data class BidAccepted2(val message: String, val walletBalance: Double) : BidResult5() {
    override fun toString(): String = "Accepted(message=$message, walletBalance=$walletBalance)"
}
