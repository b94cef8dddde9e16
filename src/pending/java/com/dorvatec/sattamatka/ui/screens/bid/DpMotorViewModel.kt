package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.data.repository.MarketRepository
import app.wallet.viewmodel.WalletViewModel2

@HiltViewModel
class DpMotorViewModel @Inject constructor(
    private val marketBetRepository: MarketRepository,
    private val walletManager: WalletViewModel2
) : ViewModel() {
    /**
     * setState replaces the whole DpMotorState at once. getState returns the current value held in
     * the Compose state.
     */
    private val state = mutableStateOf(DpMotorState())
    fun setState(s: DpMotorState) { state.value = s }
    fun getState(): DpMotorState = state.value
}
