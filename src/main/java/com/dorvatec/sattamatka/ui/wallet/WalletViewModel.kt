/*
 * Re-exposes the shared wallet's state flow unchanged, so every screen's instance reads one common
 * state.
 */
package com.dorvatec.sattamatka.ui.wallet

import androidx.lifecycle.ViewModel
import app.wallet.viewmodel.WalletViewModel2
import com.dorvatec.sattamatka.domain.model.WalletState
import kotlinx.coroutines.flow.StateFlow

/** A screen's view of the one shared wallet store. */
class WalletViewModel(wallet: WalletViewModel2) : ViewModel() {
    val walletState: StateFlow<WalletState> = wallet.state
}
