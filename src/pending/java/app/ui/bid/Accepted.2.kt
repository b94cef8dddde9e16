package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BetResult2

/**
 * Result returned when a bet was accepted.
 */
public data class Accepted(
    /**
     * Message describing the result.
     */
    public val message: String,
    /**
     * Wallet balance reported with the result.
     */
    public val walletBalance: Double,
) : BetResult2()
