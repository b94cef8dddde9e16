package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.network.SattaApiService
import com.dorvatec.sattamatka.data.remote.dto.SangamBidEntry
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.bid.BidType
import app.ui.bid.HalfSangamBidUi
import app.ui.bid.HalfSangamSubmitCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class HalfSangamViewModel @Inject constructor(
    val apiService: SattaApiService
) : ViewModel() {
    private val state = mutableStateOf(HalfSangamState(0))

    /** The screen state; Java reaches it through getUiState/setUiState below. */
    var uiState: HalfSangamState
        @JvmName("uiState") get() = state.value
        @JvmName("uiState") set(value) { state.value = value }

    /** The request id of bids sent but not yet accepted; a retry sends it again. */
    var pendingRequestId: String? = null

    // OPEN: open pana with close digit; CLOSE: open digit with close pana
    fun buildSangamBidEntry(entry: HalfSangamBidUi): SangamBidEntry =
        when (getUiState().sangamType) {
            // Pana text goes through toIntOrNull, so empty or non-numeric input yields null
            // instead of throwing, and leading zeros are lost: "012" becomes 12.
            BidType.TYPE_B -> SangamBidEntry(
                openPana   = entry.openValue.toIntOrNull(),
                closeDigit = entry.closeValue,
                points     = entry.amount.toDouble()
            )
            BidType.TYPE_A -> SangamBidEntry(
                openDigit  = entry.openValue,
                closePana  = entry.closeValue.toIntOrNull(),
                points     = entry.amount.toDouble()
            )
        }

    fun getUiState(): HalfSangamState = state.value

    /** Points the screen at a market with type A and no bids (HalfSangamSubmitCoroutine). */
    fun configure(marketId: Long, marketName: String) {
        viewModelScope.launch(block = HalfSangamSubmitCoroutine(this, marketId, marketName, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Queues a bid of the current type: open and close values and whole points. The same open and
     * close pair replaces the earlier bid in place (as SubmitBidAction does).
     */
    fun placeItem(openValue: String, closeValue: String, points: String) {
        val bid = HalfSangamBidUi(id = "$openValue-$closeValue", openValue = openValue, closeValue = closeValue, amount = points.toIntOrNull() ?: return)
        val bids = uiState.bids
        val index = bids.indexOfFirst { it.id == bid.id }
        uiState = uiState.copy(bids = if (index >= 0) bids.toMutableList().also { it[index] = bid } else bids + bid)
    }

    fun resetSubmitResult() {
        setUiState(getUiState().copy(submitResult = BidOutcome.Idle))
    }

    fun setUiState(state: HalfSangamState) {
        this.state.value = state
    }

    companion object {
        /**
         * Requires exactly three characters, each a digit: "123" passes, while "12a" and "1234"
         * fail. isDigit also accepts non-ASCII digits.
         */
        fun isValidPana(pana: String) =
            pana.length == 3 && pana.all { it.isDigit() }
    }
}
