package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.network.SattaApiService

@HiltViewModel
class FullSangamViewModel @Inject constructor(
    private val apiService: SattaApiService,
) : ViewModel() {

    var uiState by mutableStateOf(FullSangamState())

    fun resetState() {
        // Clears only the submit result so any result dialog closes; every other field of the
        // state is kept.
        uiState = uiState.copy(submitResult = BidResult.None)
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
