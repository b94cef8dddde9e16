/*
 * Jackpot types that kotlinx.serialization reads and writes. A JackpotMarket carries today's
 * JackpotTodayResult and one JackpotPayout per bet type. A JackpotPlaceBetRequest goes out for
 * each bet, and placed bets come back as JackpotBet entries inside a JackpotBetHistoryResponse
 * page. Unlike the other paged answers, the history keeps its list under bets, not content.
 */
package com.dorvatec.sattamatka.domain.model

import kotlinx.serialization.Serializable

// Jackpot types as api/v1/jackpot/... sends and takes them. Times are "HH:mm" in IST.

/**
 * A jackpot market. marketCode keys the dashboard list and the bet route; payouts hold the rate
 * and minimum per bet type (e.g. "JODI").
 */
@Serializable
data class JackpotMarket(
    val marketId: Long,
    val marketCode: String,
    val marketName: String,
    val displayName: String,
    val openTime: String,
    val closeTime: String,
    val isBettingOpen: Boolean = false,
    val todayResult: JackpotTodayResult? = null,
    val payouts: List<JackpotPayout> = emptyList()
)

/**
 * Today's declared jodi; jodiPriceDisplay is an optional text shown beside it.
 */
@Serializable
data class JackpotTodayResult(
    val jodi: String? = null,
    val jodiPriceDisplay: String? = null
)

/**
 * payoutMultiplier is the rate for betType; minBetAmount falls back to 10.0 when the body omits
 * it.
 */
@Serializable
data class JackpotPayout(
    val betType: String,
    val payoutMultiplier: Double,
    val minBetAmount: Double = 10.0
)

/**
 * One jackpot bet: betType is the chosen category, betNumber the number played.
 */
@Serializable
data class JackpotPlaceBetRequest(
    val marketId: Long,
    val betType: String,
    val betNumber: String,
    val amount: Double
)

/**
 * A placed jackpot bet; status is PENDING, WON or LOST.
 */
@Serializable
data class JackpotBet(
    val id: Long,
    val marketName: String,
    val betTypeDisplay: String,
    val betNumber: String,
    val betAmount: Double,
    val potentialWin: Double,
    val status: String,
    val betDate: String
)

/**
 * The paging fields decode as one empty last page when they are missing.
 */
@Serializable
data class JackpotBetHistoryResponse(
    val bets: List<JackpotBet> = emptyList(),
    val page: Int = 0,
    val size: Int = 20,
    val totalElements: Long = 0,
    val totalPages: Int = 0,
    val last: Boolean = true
)
