/*
 * Holds the odd-even bid form as one immutable OddEvenState inside Compose mutable state, and
 * replaces it whole through copy on every change so observers see each update. The small setters
 * run inline. The market reset runs as a coroutine in viewModelScope, and result clearing and
 * submission go through OddEvenActionHandler, all reading and writing the same state.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.ui.bid.OddEvenBetEntry
import app.ui.bid.OddEvenActionHandler
import app.ui.bid.OddEvenResetJob
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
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
    var uiState: OddEvenState
        /**
         * JvmName is needed because the default getter would compile to getUiState on the JVM and
         * clash with the function below.
         */
        @JvmName("uiStateValue") get() = _uiState.value
        @JvmName("uiStateValue") set(value) { _uiState.value = value }

    fun getUiState(): OddEvenState = _uiState.value


    fun setSelectedJodi(session: String) {
        setUiState(uiState.copy(session = session))
    }

    fun setUiState(state: OddEvenState) { _uiState.value = state }

    fun toggleCanBetOpen() {
        // Flipping a flag also clears inputError, so an old message does not outlive the change.
        setUiState(uiState.copy(canBetOpen = !uiState.canBetOpen, inputError = null))
    }

    fun toggleCanBetClose() {
        setUiState(uiState.copy(canBetClose = !uiState.canBetClose, inputError = null))
    }

    companion object {

        fun sumAmounts(list: List<OddEvenBetEntry>) = list.sumOf { it.points }
    }

    /** A new state for the market, then its session flags (OddEvenResetJob). */
    fun resetJob(marketId: Long, marketName: String) {
        viewModelScope.launch(block = OddEvenResetJob(this, marketId, marketName, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Clears the shown result (OddEvenActionHandler action 1). */
    fun resetResult() = OddEvenActionHandler(this, 1).invoke()

    /** Checks and submits the bet list (OddEvenActionHandler action 2). */
    fun submitBids() = OddEvenActionHandler(this, 2).invoke()
}
