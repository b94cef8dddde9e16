/*
 * Bid result variant that carries the reason a bid was rejected.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidResult

data class Rejected(val reason: String) : BidResult()
