/*
 * Bid outcome holding a confirmation message and wallet balance; toString labels it Accepted.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidOutcome

data class Accepted3(
    val message: String,
    val walletBalance: Double
) : BidOutcome() {
    override fun toString(): String = "Accepted(message=$message, walletBalance=$walletBalance)"
}
