package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

/**
 * Each balance emission replaces only walletBalance, keeping the rest of state.
 */
internal suspend fun BidViewModelCollector(viewModel: BidViewModel) {
    viewModel.walletManager.balance.collect { balance ->
        viewModel.state.value = viewModel.state.value.copy(walletBalance = balance)
    }
}
