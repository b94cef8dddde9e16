/*
 * Mirrors the wallet manager's balance into jackpotUiState for as long as viewModelScope lives;
 * each call starts another collector.
 */
package app.jackpot.ui

import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun JackpotViewModel.observeWalletBalance() {
    viewModelScope.launch {
        walletManager.state.collect { (walletBalance) ->
            jackpotUiState.update {
                it.copy(walletBalance = walletBalance)
            }
        }
    }
}
