/*
 * A BidOutcome that carries a rejection reason and prints as Rejected(reason=…).
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidOutcome

data class BidRejected2(val reason: String) : BidOutcome() {
    override fun toString(): String = "Rejected(reason=$reason)"
}
