/*
 * A BidResult holding a rejection reason; toString prints Rejected(reason=…).
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidResult

data class Rejected3(val reason: String) : BidResult() {
    override fun toString(): String = "Rejected(reason=$reason)"
}
