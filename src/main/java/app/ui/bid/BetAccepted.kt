/*
 * Bid result reporting accepted Odd Even bets with the resulting wallet balance; its fixed message
 * feeds both hashCode and toString.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidResult

data class BetAccepted(
    val walletBalance: Double
) : BidResult() {
    val message: String = "Odd Even bets placed successfully!"

    override fun hashCode(): Int = message.hashCode() * 31 + walletBalance.hashCode()

    override fun toString(): String = "Accepted(message=$message, walletBalance=$walletBalance)"
}
