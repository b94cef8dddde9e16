/*
 * Starts a balance sync on request. syncBalance is given this view model, whose public loader and
 * wallet it can use, and the job ends with viewModelScope.
 */
package com.dorvatec.sattamatka.ui.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.BalanceLoader
import app.wallet.sync.syncBalance
import app.wallet.viewmodel.WalletViewModel2
import kotlinx.coroutines.launch

/** Brings the shared wallet up to the backend's balance; the app does it at launch and on resume. */
class WalletSyncViewModel(
    val balanceLoader: BalanceLoader,
    val walletViewModel: WalletViewModel2,
) : ViewModel() {

    fun syncWallet() {
        viewModelScope.launch { syncBalance(this@WalletSyncViewModel) }
    }
}
