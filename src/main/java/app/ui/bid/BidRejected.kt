/*
 * A bid result that carries the rejection reason and prints as Rejected(reason=...).
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidResult2

data class BidRejected(val reason: String) : BidResult2() {

    override fun toString(): String = "Rejected(reason=$reason)"
}
