package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.ui.bid.RedBracketBetEntry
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
    val uiState: RedBracketState get() = _uiState.value


    // ── Actions ───────────────────────────────────────────────────────────────

    fun setUiState(state: RedBracketState) { _uiState.value = state}

    /**
     * Clears any input error, as the other toggles do.
     */
    fun toggleBidAllBrackets() {
        _uiState.value = uiState.copy(bidAllBrackets = !uiState.bidAllBrackets, inputError = null)
    }

    // ── Companion ─────────────────────────────────────────────────────────────

    companion object {

        /**
         * An empty list sums to zero.
         */
        fun sumAmounts(list: List<RedBracketBetEntry>) = list.sumOf { it.points }
        /**
         * Ten doubled digits, then ten pairs whose digits differ by five, listed in both orders.
         * distinct keeps first-seen order and removes nothing here.
         */
        val DOUBLE_DIGIT_PAIRS = listOf(
            "00","11","22","33","44","55","66","77","88","99",
            "05","50","16","61","27","72","38","83","49","94"
        ).distinct()
    }
}
