/*
 * Describes the jackpot dashboard payload for kotlinx.serialization; every field has a default, so
 * missing keys still decode.
 */
package com.dorvatec.sattamatka.data.jackpot.dto

import kotlinx.serialization.Serializable

/**
 * Missing lists decode as empty, while missing time or stats stay null.
 */
@Serializable
data class JackpotDashboardResponse(
    val serverTimeIST: String? = null,
    val activeGames: List<JackpotGameResponse> = emptyList(),
    val upcomingGames: List<JackpotGameResponse> = emptyList(),
    val recentResults: List<JackpotResultResponse> = emptyList(),
    val userStats: JackpotUserStats? = null
)
