/*
 * Keeps the red bracket bid form as one RedBracketState in Compose mutable state and replaces it
 * whole on each change. Field edits and toggles run inline, and placeBet starts a coroutine job in
 * viewModelScope. Dialog actions go through RedBracketClickAction, and all of these share that
 * state with the submit in SubmitBetsCoroutine2.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.ui.bid.RedBracketBetEntry
import app.ui.bid.RedBracketClickAction
import app.ui.bid.RedBracketPlaceBetJob
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.data.repository.MarketRepository
import app.wallet.viewmodel.WalletViewModel2

@HiltViewModel
class RedBracketViewModel @Inject constructor(
    val marketBetRepository: MarketRepository,
    val walletManager:       WalletViewModel2
) : ViewModel() {

    val _uiState = mutableStateOf(RedBracketState())
    var uiState: RedBracketState
        /**
         * As in the odd-even model, JvmName keeps this getter from clashing with getUiState on the
         * JVM.
         */
        @JvmName("uiStateValue") get() = _uiState.value
        @JvmName("uiStateValue") set(value) { _uiState.value = value }

    fun getUiState(): RedBracketState = _uiState.value

    /** A new state for the market, then its session flags (RedBracketPlaceBetJob). */
    fun placeBet(marketId: Long, marketName: String?) {
        viewModelScope.launch(block = RedBracketPlaceBetJob(this, marketId, marketName, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The points field: digits only, at most six. */
    fun onPointsChange(points: String) {
        // Input with any non-digit is ignored and leaves the state as it was. An empty string
        // passes and clears the field, and "1234567" is stored as "123456".
        if (points.all { it.isDigit() }) setUiState(uiState.copy(points = points.take(6), inputError = null))
    }

    /** Dismissing the success dialog empties the form (RedBracketClickAction kind 0). */
    fun bidAccepted() = RedBracketClickAction(this, 0).invoke()

    /** Dismissing the failure dialog keeps the bets (RedBracketClickAction kind 1). */
    fun dismissBidError() = RedBracketClickAction(this, 1).invoke()


    // ── Actions ───────────────────────────────────────────────────────────────

    fun setUiState(state: RedBracketState) { _uiState.value = state}

    fun toggleBidAllBrackets() {
        _uiState.value = uiState.copy(bidAllBrackets = !uiState.bidAllBrackets, inputError = null)
    }

    // ── Companion ─────────────────────────────────────────────────────────────

    companion object {

        fun sumAmounts(list: List<RedBracketBetEntry>) = list.sumOf { it.points }
        /**
         * There are twenty pairs and none repeats, so distinct leaves the list as written. In the
         * second row the two digits of each pair differ by five, and each pair sits next to its
         * reverse.
         */
        val DOUBLE_DIGIT_PAIRS = listOf(
            "00","11","22","33","44","55","66","77","88","99",
            "05","50","16","61","27","72","38","83","49","94"
        ).distinct()
    }
}
