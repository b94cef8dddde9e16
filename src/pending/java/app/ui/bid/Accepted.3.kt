package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidResult3

/**
 * This BidResult3 case carries a message and a wallet balance.
 */
data class Accepted(val message: String, val walletBalance: Double) : BidResult3()
