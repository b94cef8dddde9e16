/*
 * Holds three separate states for the starline screens: games and payouts, the bet being built,
 * and bet history. It starts loading games and observing state when created. The loading work is
 * done by helpers from app.starline called on this view model, which reach the flows through the
 * internal aliases declared here.
 */
package com.dorvatec.sattamatka.ui.screens.starline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.states.StarlineRepository
import app.starline.StarlineBetUiState
import app.starline.StarlineHistoryUiState
import app.starline.StarlineUiState
import app.starline.loadBetHistory
import app.starline.loadDashboard
import app.starline.observeState
import app.wallet.viewmodel.WalletViewModel2
import com.dorvatec.sattamatka.data.starline.dto.StarlinePayoutResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class StarlineViewModel @Inject constructor(
    internal val starlineRepository: StarlineRepository,
    internal val walletManager: WalletViewModel2
) : ViewModel() {

    private val _games = MutableStateFlow(StarlineUiState())
    val games: StateFlow<StarlineUiState> = _games.asStateFlow()

    private val _bet = MutableStateFlow(StarlineBetUiState())
    val bet: StateFlow<StarlineBetUiState> = _bet.asStateFlow()

    private val _results = MutableStateFlow(StarlineHistoryUiState())
    val results: StateFlow<StarlineHistoryUiState> = _results.asStateFlow()

    // The names the helpers in app.starline give these states.
    internal val _gamesState get() = _games
    /**
     * Each alias returns the same MutableStateFlow as its backing field, not a copy.
     */
    internal val gamesState get() = _games
    internal val _betState get() = _bet
    internal val betState get() = _bet
    internal val _resultsState get() = _results


    init {
       loadGames()
       viewModelScope.launch { observeState() }
    }
    fun clearBet() {
        _bet.update { it.copy(errorMessage = null, successMessage = null) }
    }

  fun loadResults(forceRefreshHistory: Boolean = false) {
        if (forceRefreshHistory) {
            // The reset happens before current is read, so a forced refresh always passes the
            // hasMore check and starts from page 0 with an empty list.
            _results.update { it.copy(bets = emptyList(), hasMore = true, currentPage = 0) }
        }
        val current = _results.value
        if (!current.hasMore && !forceRefreshHistory) return

        viewModelScope.launch(Dispatchers.IO) { loadBetHistory(current, forceRefreshHistory)
                }
            }


    fun loadGames() {

        viewModelScope.launch(Dispatchers.IO) { loadDashboard() }
    }


    fun updatePayout() {
        val game = _games.value.payouts
        val selectedType = _bet.value.selectedBetType
        // Picks the payout entry whose betType equals the selected bet type; with no match, or no
        // payouts loaded yet, the payout is 0.0.
        val payout = game.find { it.betType == selectedType }?.actualMultiplier ?: 0.0

        _bet.update { it.copy(currentPayout = payout) }
    }
}
