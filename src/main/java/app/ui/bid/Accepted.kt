/*
 * Bid outcome for an accepted bid, carrying a message and a wallet balance.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidOutcome as BidEvent

data class Accepted(val message: String, val walletBalance: Double) : BidEvent()
