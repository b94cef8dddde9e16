/*
 * Keeps the SP/DP/TP bet state in a single Compose MutableState and replaces the whole value with
 * copy on every change, so observers always see a new object. loadMarket launches SpDpTpRefreshJob
 * in viewModelScope, and clearSubmitResult invokes SpDpTpActionLambda with case 1. The input
 * methods for digit and points also clear inputError, and the three toggles flip their flags
 * independently.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.ui.bid.PannaBetItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.data.repository.MarketRepository
import app.wallet.viewmodel.WalletViewModel2 as WalletManager
import app.ui.bid.SpDpTpActionLambda
import app.ui.bid.SpDpTpRefreshJob
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class SpDpTpViewModel @Inject constructor(
    val betRepository: MarketRepository,
    val walletManager: WalletManager
    ) : ViewModel() {

    /**
     * The one store behind the state property, getState and setState.
     */
    val query: MutableState<SpDpTpState> = mutableStateOf(SpDpTpState())

    /**
     * The query text is stored as the market name.
     */
    fun updateQuery(newQuery: String) {
        state = state.copy(marketName = newQuery)
    }

    companion object {
        /**
         * An empty list gives 0.0, and amounts of 10 and 25.5 give 35.5.
         */
        fun totalAmount(list: List<PannaBetItem>): Double { var sum = 0.0; list.forEach { sum += it.amount }; return sum}
    }

    var state: SpDpTpState
        /**
         * The JvmName keeps these accessors from clashing on the JVM with the explicit getState
         * and setState below, which have the same signatures.
         */
        @JvmName("stateValue") get() = query.value
        @JvmName("stateValue") set(value) {
            query.value = value
        }

    fun getState(): SpDpTpState = query.value

    fun setState(value: SpDpTpState) { query.value = value }

    /** A new state for the market, then its session flags (SpDpTpRefreshJob). */
    fun loadMarket(marketId: Long, gameName: String) {
        // The job is tied to viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(block = SpDpTpRefreshJob(this, marketId, gameName, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Clears the shown result (SpDpTpActionLambda case 1). */
    fun clearSubmitResult() = SpDpTpActionLambda(this, 1).invoke()

    /**
     * Choosing a digit also clears any input error.
     */
    fun selectNumber(digit: Int) { state = state.copy(selectedDigit = digit, inputError = null) }

    /** The points field: digits only, at most six. */
    fun updatePoints(points: String) {
        // The digit check comes before take, so "12a" leaves the state unchanged and "1234567" is
        // stored as "123456". An empty string passes and clears the field.
        if (points.all { it.isDigit() }) state = state.copy(points = points.take(6), inputError = null)
    }

    fun toggleDp () {
        // The flags are independent, so any mix of them can be on, including none.
        state = state.copy(checkDp = ! state.checkDp)
    }

    fun toggleSp () {
        state = state.copy(checkSp = ! state.checkSp)
    }

    fun toggleTp () {
        state = state.copy(checkTp = ! state.checkTp)
    }
}
