/*
 * Keeps the Jodi Bulk screen's state in a Compose mutable state that the screen reads and replaces
 * through its value.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import config.BetConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.repository.MarketRepository
import app.wallet.viewmodel.WalletViewModel2
import javax.inject.Inject

/**
 * ViewModel for the Jodi Bulk game screen.
 */
@HiltViewModel
class JodiBulkViewModel @Inject constructor(
    marketBetRepository: MarketRepository,
    walletManager: WalletViewModel2,
    betConfigManager: BetConfigManager
) : ViewModel() {
    /**
     * Starts from JodiBulkState(0); assigning a new value recomposes every reader.
     */
    val uiState = mutableStateOf(JodiBulkState(0))
}
