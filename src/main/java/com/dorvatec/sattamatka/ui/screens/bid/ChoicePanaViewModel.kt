/*
 * Holds the choice pana screen state in a Compose mutable state, reached through the state
 * property or getState and setState. The input methods replace the whole state with a copy that
 * changes one or two fields. Loading a market and clearing the result are handed to helper objects
 * that get this view model.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.ui.bid.ChoicePanaBetEntry
import app.ui.bid.ChoicePanaActions
import app.ui.bid.ChoicePanaResetCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.data.repository.MarketRepository
import app.wallet.viewmodel.WalletViewModel2

@HiltViewModel
class ChoicePanaViewModel @Inject constructor(
    val marketBetRepository: MarketRepository,
    val walletManager: WalletViewModel2
) : ViewModel() {
    val _state = mutableStateOf(ChoicePanaState())
    /**
     * The JvmName accessors keep this property's getter and setter from clashing with getState and
     * setState.
     */
    @get:JvmName("stateValue") @set:JvmName("stateValue")
    var state by _state

    fun getState(): ChoicePanaState = _state.value

    fun setState(value: ChoicePanaState) { _state.value = value }

    /** A new state for the market, then its session flags (ChoicePanaResetCoroutine). */
    fun reset(marketId: Long, marketName: String) {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch(block = ChoicePanaResetCoroutine(this, marketId, marketName, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Clears the shown result (ChoicePanaActions case 1). */
    fun clearResult() { ChoicePanaActions(this, 1).invoke() }

    /**
     * calculateTotal gives 0.0 for an empty list; points 10 and 25.5 give 35.5.
     */
    companion object {
        // Sums the amounts of all entries
        fun calculateTotal(bets: List<ChoicePanaBetEntry>): Double = bets.sumOf { it.points }
    }

    fun updateSearch(value: String) {
        // The value goes into session, and any inputError stays as it is.
        state = state.copy(session = value)
    }

    /**
     * Each toggle flips one flag and clears inputError, so an old error goes away once the choice
     * changes.
     */
    fun toggleDp() { state = state.copy(checkDp = !state.checkDp, inputError = null) }
    fun toggleSp() { state = state.copy(checkSp = !state.checkSp, inputError = null) }
    fun toggleTp() { state = state.copy(checkTp = !state.checkTp, inputError = null) }
}
