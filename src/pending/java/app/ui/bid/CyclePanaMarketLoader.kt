package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel

suspend fun loadCyclePanaMarket(vm: CyclePanaViewModel, marketId: Long) {
    // On failure the state is left unchanged, so earlier session and flags remain.
    when (val result = vm.marketBetRepository.getMarketState(marketId)) {
        is com.dorvatec.sattamatka.core.common.Result2.Success -> {
            val m = result.value
            val canOpen = m.canBetOpen
            val canClose = m.canBetClose
            // Auto-select session based on market state
            val autoSession = when {
                // When both sessions are open, OPEN wins.
                canOpen -> "OPEN"
                canClose -> "CLOSE"
                else -> vm.state.session // keep current selection
            }
            vm.state = vm.state.copy(
                canBetOpen = canOpen,
                canBetClose = canClose,
                session = autoSession
            )
        }
        is com.dorvatec.sattamatka.core.common.Result2.Failure -> { /* silently ignore */ }
    }
}
