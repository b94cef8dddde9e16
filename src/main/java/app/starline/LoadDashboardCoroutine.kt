/*
 * Loads the starline dashboard without a game name and copies its flattened slots, results, stats
 * and payouts into the games state.
 */
package app.starline

import app.core.ApiResult as Result2
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import kotlinx.coroutines.flow.update

internal suspend fun StarlineViewModel.loadDashboard() {
    // Clearing the earlier error hides it while a retry runs.
    _gamesState.update { it.copy(isLoading = true, errorMessage = null) }
    when (val result = starlineRepository.getDashboard(gameName = null)) {
        is Result2.Success -> {
            val dashboard = result.data
            val flat = dashboard.flatten()
            _gamesState.update {
                // User stats and server time fall back to the unflattened dashboard when the
                // flattened copy has null, and payouts do when it has none; allSlots lists open
                // slots before closed ones.
                it.copy(
                    isLoading = false,
                    openSlots = flat.openSlots,
                    closedSlots = flat.closedSlots,
                    todayResults = flat.todayResults,
                    userStats = flat.userStats ?: dashboard.userStats,
                    serverTimeIST = flat.serverTimeIST ?: dashboard.serverTimeIST,
                    allSlots = flat.openSlots + flat.closedSlots,
                    payouts = flat.payouts.ifEmpty { dashboard.payouts },
                )
            }
        }
        is Result2.Failure -> {
            _gamesState.update { it.copy(isLoading = false, errorMessage = result.message) }
        }
    }
}
