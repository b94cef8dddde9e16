package com.dorvatec.sattamatka.ui.screens.bid

import androidx.lifecycle.ViewModel
import app.data.repository.MarketRepository
import wallet.WalletManager

@dagger.hilt.android.lifecycle.HiltViewModel
class SpMotorViewModel @javax.inject.Inject constructor(val marketBetRepository: MarketRepository,  val walletManager: WalletManager) : ViewModel() {

    val query: androidx.compose.runtime.MutableState<SpMotorState> = androidx.compose.runtime.mutableStateOf(SpMotorState())

    /**
     * Reads and writes go through query, so Compose sees every replacement.
     */
    var state: SpMotorState
        get() = query.value
        set(value) {
            query.value = value
        }
}
