/*
 * A sealed set of four submit states: two singletons, a data class for acceptance and a plain
 * class for rejection whose equality is written by hand. Because the class is sealed, a when over
 * BetResult2 can cover every case without an else.
 */
package com.dorvatec.sattamatka.ui.screens.bid

/**
 * The outcome of the last submit of the bet screens that use [BidViewModel]: nothing sent yet, a
 * request in flight, or the server's answer (shown as the success or failure dialog).
 */
sealed class BetResult2 {
    /**
     * The state before any submit; the sangam status line leaves its text and flag unchanged for
     * it.
     */
    data object NotSubmitted : BetResult2()

    /** A submit is in flight; the screens keep their submit button disabled meanwhile. */
    data object Submitting : BetResult2()

    /**
     * Result returned when a bet was accepted.
     */
    public data class Accepted2(
        /**
         * Message describing the result.
         */
        public val message: String,
        /**
         * Wallet balance reported with the result.
         */
        public val walletBalance: Double,
    ) : BetResult2()

    class Rejected2(val reason: String) : BetResult2() {

        /**
         * Equality depends only on reason, matching hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Any other type, including the other BetResult2 cases, is never equal.
            if (other !is Rejected2) return false
            return reason == other.reason
        }

        override fun hashCode(): Int = reason.hashCode()

        override fun toString(): String = "Rejected(reason=$reason)"
    }
}
