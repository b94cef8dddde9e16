package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

// Requests and answers of bet/place, bet/place-batch, bet/place-sangam, bet/history and bet/wins.
// session is "OPEN" or "CLOSE"; gameType a game type id (SINGLE_DIGIT, JODI_DIGIT, SINGLE_PANNA, ...).

/**
 * One bet. On bet/place every field is sent; inside a PlaceBetBatchRequest only number and amount
 * are, the batch carrying market, game type and session (null fields are defaults and left out).
 */
@Serializable
data class PlaceBetRequest(
    val number: String,
    val amount: Double,
    val marketId: Long? = null,
    val gameType: String? = null,
    val session: String? = null,
    val date: String? = null
)

@Serializable
data class PlaceBetBatchRequest(
    val gameType: String,
    val marketId: Long,
    val session: String,
    val date: String,
    val bets: List<PlaceBetRequest>,
    /** The submission's idempotency key: a retry under the same key is not booked twice. */
    val requestId: String? = null
)

@Serializable
data class BetResponse(
    val betId: Long,
    val status: String,
    val amount: Double,
    val updatedWalletBalance: Double,
    val message: String? = null
)

/**
 * The batch keeps its own success flag next to the envelope's: a batch the server refuses as a
 * whole comes back with success = false and the reason in message.
 */
@Serializable
data class BetBatchResponse(
    val success: Boolean = false,
    val message: String = "",
    val totalBets: Int = 0,
    val totalAmount: Double = 0.0,
    val updatedWalletBalance: Double = 0.0
)

/**
 * sangamType is HALF_SANGAM_OPEN, HALF_SANGAM_CLOSE or FULL_SANGAM; requestId makes a retry of the
 * same submission recognisable.
 */
@Serializable
data class PlaceSangamBatchRequest(
    val requestId: String,
    val marketId: Long,
    val sangamType: String,
    val bids: List<SangamBidEntry>
)

/**
 * One sangam bid. Half sangam sends openPana + closeDigit (open) or openDigit + closePana (close)
 * with points; full sangam sends openPattern + closePattern with amount. Unused fields stay null.
 */
@Serializable
data class SangamBidEntry(
    val openPana: Int? = null,
    val closeDigit: String? = null,
    val openDigit: String? = null,
    val closePana: Int? = null,
    val points: Double? = null,
    val openPattern: String? = null,
    val closePattern: String? = null,
    val amount: Double? = null
)

/**
 * One page of the user's bets, newest first.
 */
@Serializable
data class BetListResponse(
    val content: List<BetListItemDto> = emptyList(),
    val page: Int = 0,
    val size: Int = 20,
    val totalElements: Long = 0,
    val totalPages: Int = 0,
    val last: Boolean = true
)

/**
 * betType is the session (OPEN or CLOSE). numberRaw is the number as played; when it is absent the
 * app joins digit1..digit3 by game type. status is PENDING, WON or LOST.
 */
@Serializable
data class BetListItemDto(
    val id: Long,
    val marketName: String,
    val gameType: String,
    val numberRaw: String? = null,
    val digit1: Int? = null,
    val digit2: Int? = null,
    val digit3: Int? = null,
    val betType: String,
    val amount: Double,
    val status: String,
    val createdAt: String,
    val winAmount: Double? = null,
    val declaredResult: String? = null,
    val payoutRate: Double? = null
)

/**
 * One page of the user's winning bets.
 */
@Serializable
data class WinHistoryResponse(
    val content: List<WinItemDto> = emptyList(),
    val page: Int = 0,
    val size: Int = 20,
    val totalElements: Long = 0,
    val totalPages: Int = 0,
    val last: Boolean = true
)

@Serializable
data class WinItemDto(
    val betId: Long,
    val marketName: String,
    val gameType: String,
    val session: String,
    val playedNumber: String,
    val betAmount: Double,
    val winAmount: Double,
    val payoutRate: Double,
    val declaredResult: String? = null,
    val settledAt: String
)
