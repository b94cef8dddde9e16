package com.dorvatec.sattamatka.data.starline.dto

// Starline dashboard, flattened
data class StarlineDashboardFlat(
    val serverTimeIST: String? = null,
    val openSlots: List<StarlineTimeSlotResponse> = emptyList(),
    val closedSlots: List<StarlineTimeSlotResponse> = emptyList(),
    val todayResults: List<StarlineResultResponse> = emptyList(),
    val payouts: List<StarlinePayoutResponse> = emptyList(),
    val userStats: StarlineUserStats? = null
)
