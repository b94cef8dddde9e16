/*
 * Successful bid result holding a confirmation message, by default the red bracket one, and the
 * wallet balance.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidResult2

data class BidAccepted(val message: String =  "Red Bracket bets placed successfully!", val walletBalance: Double) :
    BidResult2() {
    override fun toString(): String = "Accepted(message=$message, walletBalance=$walletBalance)"
}
