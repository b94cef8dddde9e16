package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.network.SattaApiService
import app.ui.bid.FullSangamSubmitCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class FullSangamViewModel @Inject constructor(
    val apiService: SattaApiService,
) : ViewModel() {

    val _uiState = mutableStateOf(FullSangamState())
    var uiState by _uiState

    /** The request id of bids sent but not yet accepted; a retry sends it again. */
    var pendingRequestId: String? = null

    /** Points the screen at a market and clears its bids (FullSangamSubmitCoroutine). */
    fun load(marketId: Long, marketName: String) {
        viewModelScope.launch(block = FullSangamSubmitCoroutine(this, marketId, marketName, null) as suspend CoroutineScope.() -> Unit)
    }

    fun resetState() {
        // Clears only the submit result so any result dialog closes; every other field of the
        // state is kept.
        uiState = uiState.copy(submitResult = BidResult5.BetType)
    }

    companion object {
        /**
         * True only for exactly three digit characters: "007" passes, "12" and "12a" fail.
         * Char.isDigit also accepts non-ASCII Unicode digits.
         */
        fun isThreeDigits(value: String): Boolean =
            value.length == 3 && value.all { it.isDigit() }
    }
}
