package app.starline

import com.dorvatec.sattamatka.data.starline.dto.StarlinePayoutResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlineResultResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlineUserStats

// ═══════════════════════════════════════════════════════════
// UI State
// ═══════════════════════════════════════════════════════════

data class StarlineUiState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val errorMessage: String? = null,
    val openSlots: List<StarlineTimeSlotResponse> = emptyList(),
    val closedSlots: List<StarlineTimeSlotResponse> = emptyList(),
    val todayResults: List<StarlineResultResponse> = emptyList(),
    val userStats: StarlineUserStats? = null,
    val serverTimeIST: String? = null,
    val allSlots: List<StarlineTimeSlotResponse> = emptyList(),
    val payouts: List<StarlinePayoutResponse> = emptyList(),
    val walletBalance: Double = 0.0

)
