package app.wallet.sync

import app.core.ApiResult as Result2
import com.dorvatec.sattamatka.ui.wallet.WalletSyncViewModel

/**
 * Fetches the balance from the loader and adds it to the wallet; does not invent balance on failure.
 */
suspend fun syncBalance(viewModel: WalletSyncViewModel) {
    // Only a Success changes the wallet, and it passes the loaded value to setBalance. A Failure
    // falls through with no call.
    when (val result = viewModel.balanceLoader.load()) {
        is Result2.Success -> {
            val serverBalance = result.data.toDouble()
            viewModel.walletViewModel.setBalance(serverBalance)
        }
        is Result2.Failure -> {
            // Do NOT invent balance; leave it unchanged.
        }
    }
}
