package com.dorvatec.sattamatka.ui.screens.jackpot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.BalanceLoader
import app.data.repository.JackpotRepository
import app.jackpot.ui.JackpotBetUiState
import app.jackpot.ui.JackpotHistoryUiState
import jackpot.JackpotUiState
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
    private val jackpotRepository: JackpotRepository,
    private val walletRepository: BalanceLoader,
    private val walletManager: WalletViewModel2
) : ViewModel() {

    private val _jackpotUiState = MutableStateFlow(JackpotUiState())
    val jackpotUiStateFlow: StateFlow<JackpotUiState> = _jackpotUiState.asStateFlow()

    private val _ticketFilterState = MutableStateFlow(JackpotBetUiState())
    val ticketFilterStateFlow: StateFlow<JackpotBetUiState> = _ticketFilterState.asStateFlow()

    private val _resultState = MutableStateFlow(JackpotHistoryUiState())
    val resultStateFlow: StateFlow<JackpotHistoryUiState> = _resultState.asStateFlow()

    /**
     * Each load and observer runs in its own coroutine, so starting tickets before results does
     * not make them finish in that order.
     */
    init {
        loadJackpotTickets()
        viewModelScope.launch {
            observeWalletBalance(walletRepository, _jackpotUiState)
        }
        loadJackpotResults()
        viewModelScope.launch {
            observeJackpotResults(jackpotRepository, _resultState)
        }
    }

    /**
     * The screen can call this to reload. Each call launches a new coroutine, so repeated calls
     * can overlap.
     */
    fun loadJackpotTickets() {
        viewModelScope.launch {
            // The two-argument call resolves to the top-level loadJackpotTickets function, not
            // back to this method.
            loadJackpotTickets(
                jackpotRepository, _jackpotUiState
            )
        }
    }



    fun loadJackpotResults() {
        viewModelScope.launch {
            loadJackpotResults(jackpotRepository, _resultState)
        }
    }

    /**
     * Only the messages are reset. Every other field of the filter state is kept.
     */
    fun clearFilters() {
        _ticketFilterState.update { it.copy(successMessage = null, error = null) }
    }
}
