package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.network.SattaApiService
import com.dorvatec.sattamatka.data.remote.dto.SangamBidEntry
import dagger.hilt.android.lifecycle.HiltViewModel
import com.dorvatec.sattamatka.ui.screens.bid.BidEntry2
import javax.inject.Inject

@HiltViewModel
class HalfSangamViewModel @Inject constructor(
    private val apiService: SattaApiService
) : ViewModel() {
    private val uiState = mutableStateOf(HalfSangamState(0))

    // OPEN: open pana with close digit; CLOSE: open digit with close pana
    fun buildSangamBidEntry(entry: BidEntry2): SangamBidEntry =
        when (getUiState().sangamType) {
            // Pana text goes through toIntOrNull, so empty or non-numeric input yields null
            // instead of throwing, and leading zeros are lost: "012" becomes 12.
            SangamType.OPEN -> SangamBidEntry(
                openPana   = entry.openInput.toIntOrNull(),
                closeDigit = entry.closeInput,
                points     = entry.points
            )
            SangamType.CLOSE -> SangamBidEntry(
                openDigit  = entry.openInput,
                closePana  = entry.closeInput.toIntOrNull(),
                points     = entry.points
            )
        }

    fun getUiState(): HalfSangamState = uiState.value

    fun resetSubmitResult() {
        setUiState(getUiState().copy(submitResult = HalfSangamSubmitResult.Idle))
    }

    fun setUiState(state: HalfSangamState) {
        uiState.value = state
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
