/*
 * Represents a successful bet placement as a BetResult that carries the resulting wallet balance
 * and a fixed success message, and compares by value.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BetResult

class AcceptedBalance(val walletBalance: Double) : BetResult(0) {
    val message: String = "All SP DP TP bets placed successfully!"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AcceptedBalance) return false
        if (message != other.message) return false
        return walletBalance.compareTo(other.walletBalance) == 0
    }

    /**
     * Combines the message hash with the balance hash, so two instances that are equal by equals
     * also hash alike.
     */
    override fun hashCode(): Int = message.hashCode() * 31 + walletBalance.hashCode()

    override fun toString(): String = "Accepted(message=$message, walletBalance=$walletBalance)"
}
