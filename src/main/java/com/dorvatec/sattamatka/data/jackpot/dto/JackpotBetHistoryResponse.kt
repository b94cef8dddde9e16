package com.dorvatec.sattamatka.data.jackpot.dto

import kotlinx.serialization.Serializable

// Paginated page of jackpot bet history items
@Serializable
data class JackpotBetHistoryResponse(
    val content:       List<JackpotBetHistoryItem>,
    val totalElements: Int = 0,
    val totalPages:    Int = 0,
    val page:          Int = 0,
    val size:          Int = 20,
    val last:          Boolean = true
)
