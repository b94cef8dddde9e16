/*
 * Holds everything the bid screens render and submit: market details, typed input, per-digit
 * amounts, the assembled bid list, submission progress and betting limits. The submit functions
 * read marketId, session, gameType and the bids from it. They write back submitResult, error,
 * walletBalance and currentIdempotencyKey through copy.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.ui.bid.BidItem

// ---------------------------------------------------------------------------
// UI State
// ---------------------------------------------------------------------------

data class BidUiState(
    // Market info
    val marketName: String = "",
    val marketId: Long = 0L,
    val gameType: String = "",
    val session: String = "OPEN",
    val canBetOpen: Boolean = false,
    val canBetClose: Boolean = false,
    val marketClosed: Boolean = false,
    val marketState: String = "",
    val openTime: String = "",
    val closeTime: String = "",

    // Input
    val inputNumber: String = "",
    val selectedNumbers: Set<String> = emptySet(),
    val inputAmount: String = "",
    val digitAmounts: Map<String, String> = emptyMap(),
    val bulkAmount: String = "",

    // Bid list
    val bidList: List<BidItem> = emptyList(),
    val totalAmount: Double = 0.0,
    val walletBalance: Double = 0.0,

    // State
    val submitResult: BetResult2 = BetResult2.NotSubmitted,
    val error: String? = null,
    val currentIdempotencyKey: String? = null,

    // Validation
    val validationError: BetValidationError = BetValidationError.NoError,
    val minBetAmount: Double = 10.0,
    val maxBetAmount: Double = 10000.0,
    val bettingEnabled: Boolean = true,

    // Invalid cells
    val invalidCells: Set<String> = emptySet()
) {
    /** Digits (or pannas) that carry an amount. */
    val totalBids: Int
        get() = digitAmounts.values.count { it.isNotEmpty() }

    /** The limits as whole rupees, as the amount hints show them. */
    val minBet: Int
        get() = minBetAmount.toInt()
    /**
     * toInt drops the fraction, so the default 10000.0 becomes 10000 and a limit of 99.5 would
     * show as 99.
     */
    val maxBet: Int
        get() = maxBetAmount.toInt()

    /**
     * True only when validation passed, the total is positive, no submission is in flight and
     * betting is on; a totalAmount of 0.0 keeps it false whatever else holds.
     */
    @Suppress("unused")
    val canSubmit: Boolean
        get() = validationError == BetValidationError.NoError &&
                totalAmount > 0 &&
                submitResult !is BetResult2.Submitting &&
                bettingEnabled
}
