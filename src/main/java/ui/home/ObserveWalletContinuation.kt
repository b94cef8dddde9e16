package ui.home

import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/** Collects balance emissions and clears the observing flag once the stream ends. */
internal suspend fun HomeViewModel.observeWallet() {
    walletManager.state.collectLatest { balance -> }
    // Runs only after the balance flow completes normally; an exception thrown by the flow skips
    // it.
    homeState.update { it.copy(isObservingWallet = false) }
}
