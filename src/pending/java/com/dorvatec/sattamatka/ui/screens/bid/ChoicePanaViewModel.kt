package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.ui.bid.ChoicePanaBetEntry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.data.repository.MarketRepository
import app.wallet.viewmodel.WalletViewModel2

@HiltViewModel
class ChoicePanaViewModel @Inject constructor(
    private val marketBetRepository: MarketRepository,
    private val walletManager: WalletViewModel2
) : ViewModel() {
    var state by mutableStateOf(ChoicePanaState())
        private set

    companion object {
        // Sums the amounts of all entries
        fun calculateTotal(bets: List<ChoicePanaBetEntry>): Double = bets.sumOf { it.amount }
    }

    fun updateSearch(value: String) {
        // The search text is stored in the session field.
        state = state.copy(session = value)
    }

    /**
     * Each toggle also clears validationError, so an old message does not stay on screen after the
     * DP, SP or TP selection changes.
     */
    fun toggleDp() { state = state.copy(checkDp = !state.checkDp, validationError = null) }
    fun toggleSp() { state = state.copy(checkSp = !state.checkSp, validationError = null) }
    fun toggleTp() { state = state.copy(checkTp = !state.checkTp, validationError = null) }
}
