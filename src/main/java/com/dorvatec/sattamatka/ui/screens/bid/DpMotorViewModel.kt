package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.data.repository.MarketRepository
import app.wallet.viewmodel.WalletViewModel2
import app.ui.bid.DpMotorBetAction
import app.ui.bid.DpMotorResetJob
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class DpMotorViewModel @Inject constructor(
    val marketBetRepository: MarketRepository,
    val walletManager: WalletViewModel2
) : ViewModel() {
    /**
     * setState replaces the whole DpMotorState at once. getState returns the current value held in
     * the Compose state.
     */
    private val holder = mutableStateOf(DpMotorState())

    /** The screen state; Java reaches it through getState/setState below. */
    var state: DpMotorState
        @JvmName("state") get() = holder.value
        @JvmName("state") set(value) { holder.value = value }
    fun setState(s: DpMotorState) { holder.value = s }
    fun getState(): DpMotorState = holder.value

    /** A new state for the market, then its session flags from the backend (DpMotorResetJob). */
    fun setMarketId(marketId: Long, marketName: String) {
        viewModelScope.launch(block = DpMotorResetJob(this, marketId, marketName, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Clears the shown result (DpMotorBetAction kind 0). */
    fun resetSubmitResult() {
        DpMotorBetAction(this, 0).invoke()
    }
}
