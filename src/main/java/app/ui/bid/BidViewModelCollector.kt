/*
 * Copies each wallet balance update into the bid state, leaving other fields unchanged, until
 * cancelled.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

internal suspend fun BidViewModelCollector(viewModel: BidViewModel) {
    viewModel.walletManager.state.collect { balance ->
        viewModel.mutableState.value = viewModel.mutableState.value.copy(walletBalance = balance.balance)
    }
}
