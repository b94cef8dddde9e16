/*
 * Loads the markets on viewModelScope and writes the outcome into jackpotUiState.
 */
package app.jackpot.ui

import androidx.lifecycle.viewModelScope
import app.core.ApiResult as Result2
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Loads the jackpot markets into the UI state. */
fun JackpotViewModel.loadMarkets() {
    viewModelScope.launch {
        // Clearing error here hides an earlier failure while a retry loads; isLoading is reset on
        // both outcomes below.
        jackpotUiState.update { it.copy(isLoading = true, error = null) }
        when (val result = jackpotRepository.getMarkets()) {
            is Result2.Success -> {
                jackpotUiState.update {
                    it.copy(isLoading = false, markets = result.data)
                }
            }

            is Result2.Failure -> {
                jackpotUiState.update {
                    // Markets from an earlier success are kept alongside the new error message.
                    it.copy(isLoading = false, error = result.message)
                }
            }
        }
    }
}
