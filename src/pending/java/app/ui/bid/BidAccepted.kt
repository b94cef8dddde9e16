package app.ui.bid

data class BidAccepted(val message: String =  "Red Bracket bets placed successfully!", val walletBalance: Double) :
    BidResult2() {
    /**
     * This prints as "Accepted(...)", not as "BidAccepted(...)".
     */
    override fun toString(): String = "Accepted(message=$message, walletBalance=$walletBalance)"
}
