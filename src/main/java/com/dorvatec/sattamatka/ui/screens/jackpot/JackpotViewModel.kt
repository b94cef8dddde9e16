/*
 * Keeps three separate StateFlows: the main jackpot state, the ticket and filter state, and the
 * result history state. init starts loadMarkets, observeWalletBalance and loadBetHistory, each in
 * its own viewModelScope coroutine, so none waits for another. The same loads can be rerun through
 * loadJackpotTickets and loadJackpotResults.
 */
package com.dorvatec.sattamatka.ui.screens.jackpot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.BalanceLoader
import app.data.repository.JackpotRepository
import app.jackpot.ui.JackpotBetUiState
import app.jackpot.ui.JackpotHistoryUiState
import app.jackpot.ui.JackpotUiState
import app.jackpot.ui.loadBetHistory
import app.jackpot.ui.loadMarkets
import app.jackpot.ui.observeWalletBalance
import app.wallet.viewmodel.WalletViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class JackpotViewModel @Inject constructor(
    internal val jackpotRepository: JackpotRepository,
    internal val walletRepository: BalanceLoader,
    internal val walletManager: WalletViewModel2
) : ViewModel() {

    private val _jackpotUiState = MutableStateFlow(JackpotUiState())
    val jackpotUiStateFlow: StateFlow<JackpotUiState> = _jackpotUiState.asStateFlow()
    /**
     * Returns the mutable flow itself, so module code can write the state that jackpotUiStateFlow
     * exposes read-only.
     */
    internal val jackpotUiState get() = _jackpotUiState

    private val _ticketFilterState = MutableStateFlow(JackpotBetUiState())
    val ticketFilterStateFlow: StateFlow<JackpotBetUiState> = _ticketFilterState.asStateFlow()
    /**
     * Public, unlike the other two getters, so any caller can set the ticket state directly.
     */
    val ticketFilterState get() = _ticketFilterState

    private val _resultState = MutableStateFlow(JackpotHistoryUiState())
    val resultStateFlow: StateFlow<JackpotHistoryUiState> = _resultState.asStateFlow()
    internal val resultState get() = _resultState

    init {
        loadJackpotTickets()
        viewModelScope.launch {
            observeWalletBalance()
        }
        loadJackpotResults()
    }

    /**
     * Runs loadMarkets in a new coroutine; earlier calls are not cancelled, so several loads can
     * be in flight at once.
     */
    fun loadJackpotTickets() {
        viewModelScope.launch {
            loadMarkets()
        }
    }



    fun loadJackpotResults() {
        viewModelScope.launch {
            loadBetHistory()
        }
    }

    /**
     * Resets only successMessage and error; every other field of the ticket state is kept by copy.
     */
    fun clearFilters() {
        _ticketFilterState.update { it.copy(successMessage = null, error = null) }
    }
}
