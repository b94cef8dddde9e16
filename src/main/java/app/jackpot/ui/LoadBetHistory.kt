/*
 * Fetches bet history on viewModelScope, setting resultState.isLoading before the repository call
 * and clearing it on either outcome.
 */
package app.jackpot.ui

import androidx.lifecycle.viewModelScope
import app.core.ApiResult as Result2
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Fetch bet history */
fun JackpotViewModel.loadBetHistory() {
    viewModelScope.launch {
        resultState.update { it.copy(isLoading = true) }
        when (val result = jackpotRepository.getBetHistory(50)) {
            is Result2.Success -> resultState.update {
                it.copy(
                    isLoading = false,
                    bets = result.data.bets
                )
            }

            is Result2.Failure -> resultState.update {
                // Only isLoading and error change here, so bets loaded by an earlier successful
                // fetch stay in resultState after a failed one.
                it.copy(isLoading = false, error = result.message)
            }
        }
    }
}
