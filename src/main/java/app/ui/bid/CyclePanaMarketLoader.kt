/*
 * Fetches a market's state and copies its open and close bet flags into the cycle pana state,
 * choosing a session to match. The class wraps that call as a suspend lambda on a CoroutineScope
 * and ignores both the scope and the continuation argument.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel

suspend fun loadCyclePanaMarket(vm: CyclePanaViewModel, marketId: Long) {
    // On Failure the state is left exactly as it was.
    when (val result = vm.marketBetRepository.getMarketState(marketId)) {
        is app.core.ApiResult.Success -> {
            val m = result.data
            val canOpen = m.canBetOpen
            val canClose = m.canBetClose
            // Auto-select session based on market state
            val autoSession = when {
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
        is app.core.ApiResult.Failure -> { /* silently ignore */ }
    }
}

/** Loads the market's session flags into the cycle pana state (loadCyclePanaMarket). */
class CyclePanaMarketLoader(
    private val vm: CyclePanaViewModel,
    private val marketId: Long,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadCyclePanaMarket(vm, marketId)
}
