/*
 * Starline request and response types for kotlinx.serialization. The dashboard reads GameWithSlots
 * and StarlineUserStats, and the history reads StarlineHistoryPage pages of
 * StarlineHistoryResponse. The bet slip builds a StarlineBetRequest from entries named through the
 * StarlineBetEntry alias. Because that alias is not a separate class, a slip entry and a request
 * item are the same type, so the slip's list can be sent as bets with no conversion.
 */
package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

// Starline types that the dashboard, the bet slip and the history read but the first commit did
// not hold, written from their callers. Times are "HH:mm" (slots) and yyyy-MM-dd'T'HH:mm:ss (IST).

/** One starline game with its time slots, as the dashboard sends it; flatten() merges them. */
@Serializable
data class GameWithSlots(
    val gameId: Long,
    val gameName: String? = null,
    val displayName: String,
    val slots: List<StarlineTimeSlotResponse> = emptyList()
)

/** The user's starline figures shown beside the dashboard. */
@Serializable
data class StarlineUserStats(
    val totalBets: Int = 0,
    val totalWinAmount: Double = 0.0
)

/** The bets of one slot, sent together; each entry is one number at one amount. */
@Serializable
data class StarlineBetRequest(
    val gameId: Long,
    val timeSlotId: Long,
    val bets: List<BetItem>
) {
    /**
     * None of the three fields has a default, so every item must carry a type, a number and an
     * amount. betNumber is a String, which keeps any leading zero of the number played, e.g. "05"
     * stays "05".
     */
    @Serializable
    data class BetItem(
        val betType: String,
        val betNumber: String,
        val betAmount: Double
    )
}

/** The name the view model gives a bet entry of the slip. */
typealias StarlineBetEntry = StarlineBetRequest.BetItem

/**
 * One starline bet of the history: digit is the number played, pointsBid the stake, totalPayout
 * what it pays if it wins, prize what it won (null until it has won).
 */
@Serializable
data class StarlineHistoryResponse(
    val id: Long,
    val starlineGameName: String,
    val slotTime: String? = null,
    val gameType: String,
    val digit: String,
    val pointsBid: Double,
    val totalPayout: Double,
    val prize: Double? = null,
    val status: String,
    val bidTime: String? = null,
    val createdAt: String? = null
)

/** A page of the starline history, newest bet first. */
@Serializable
data class StarlineHistoryPage(
    val content: List<StarlineHistoryResponse> = emptyList(),
    val page: Int = 0,
    val size: Int = 20,
    val totalElements: Long = 0,
    val totalPages: Int = 0,
    val last: Boolean = true
)
