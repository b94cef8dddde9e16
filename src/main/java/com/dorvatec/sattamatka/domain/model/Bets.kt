package com.dorvatec.sattamatka.domain.model

/** The outcome of a batch of bets; success is the batch's own flag. */
data class BetBatchResult(
    val success: Boolean,
    val message: String,
    val totalBets: Int,
    val totalAmount: Double,
    val updatedWalletBalance: Double,
)

/** One of the user's bets; numberRaw is the number as played. */
data class BetHistoryItem(
    val betId: Long,
    val marketName: String,
    val gameType: String,
    val numberRaw: String?,
    val betType: String,
    val amount: Double,
    val status: String,
    val createdAt: String,
    val winAmount: Double?,
    val declaredResult: String?,
    val payoutRate: Double?,
)

/** One of the user's winning bets. */
data class WinRecord(
    val betId: Long,
    val marketName: String,
    val gameType: String,
    val session: String,
    val number: String,
    val betAmount: Double,
    val winAmount: Double,
    val payoutRate: Double,
    val declaredResult: String?,
    val settledAt: String,
)
