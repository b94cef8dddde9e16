package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BetResult2

class Rejected2(val reason: String) : BetResult2() {

    /**
     * Equality depends only on reason, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rejected2) return false
        return reason == other.reason
    }

    override fun hashCode(): Int = reason.hashCode()

    override fun toString(): String = "Rejected(reason=$reason)"
}
