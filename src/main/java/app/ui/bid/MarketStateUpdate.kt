/*
 * A suspend action that fetches one market's state through the view model's repository and copies
 * its betting flags into the view model's state, choosing the session from them.
 */
package app.ui.bid

import com.dorvatec.sattamatka.domain.model.MarketState
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel
import app.core.ApiResult as NetworkResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MarketStateUpdate(
    private val viewModel: SpMotorViewModel,
    private val marketId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only a Success result changes anything; on Failure the view model keeps its previous
        // state.
        when (val result = viewModel.betRepository.getMarketState(marketId)) {
            is NetworkResult.Success -> {
                val market = result.data as MarketState
                viewModel.state = viewModel.state.copy(
                    session = when {
                        market.canBetOpen -> "OPEN"
                        market.canBetClose -> "CLOSE"
                        else -> viewModel.state.session
                    },
                    canBetOpen = market.canBetOpen,
                    canBetClose = market.canBetClose
                )
            }

            is NetworkResult.Failure -> { /* ignore, use existing state */ }
        }
    }
}
