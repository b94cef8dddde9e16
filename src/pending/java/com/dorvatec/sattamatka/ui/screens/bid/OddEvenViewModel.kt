package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.ui.bid.OddEvenBetEntry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.data.repository.MarketRepository
import app.wallet.viewmodel.WalletViewModel2

@HiltViewModel
class OddEvenViewModel @Inject constructor(
    val marketBetRepository: MarketRepository,
    val walletManager:       WalletViewModel2
) : ViewModel() {

    val _uiState = mutableStateOf(OddEvenState())
    val uiState: OddEvenState get() = _uiState.value


    fun setSelectedJodi(session: String) {
        setUiState(uiState.copy(selectedJodi = session))
    }

    /**
     * Replaces the whole state. Callers build the next value with copy from uiState so that
     * untouched fields carry over.
     */
    fun setUiState(state: OddEvenState) { _uiState.value = state }

    fun toggleCanBetOpen() {
        // Clears inputError so that a message about the previous session choice does not linger
        // after toggling.
        setUiState(uiState.copy(canBetOpen = !uiState.canBetOpen, inputError = null))
    }

    fun toggleCanBetClose() {
        setUiState(uiState.copy(canBetClose = !uiState.canBetClose, inputError = null))
    }

    companion object {

        fun sumAmounts(list: List<OddEvenBetEntry>) = list.sumOf { it.points }
    }
}
