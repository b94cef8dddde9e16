/*
 * Bid failure that carries the message of a network error.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidFailure

data class NetworkError(val message: String) : BidFailure()
