/*
 * Asks the repository for a market's state. On success it copies the open and close betting flags
 * into the DP motor state and picks a session, and any other result leaves the state unchanged.
 */
package app.ui.bid

import app.core.ApiResult as Result2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.dorvatec.sattamatka.domain.model.MarketState
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel

internal suspend fun fetchMarketState(viewModel: DpMotorViewModel, marketId: Long) {
    when (val result = viewModel.marketBetRepository.getMarketState(marketId)) {
        is Result2.Success<*> -> {
            val marketState = result.data as MarketState
            // OPEN wins when both are allowed. For example, canBetOpen false and canBetClose true
            // gives CLOSE, and both false keep the current session.
            val newSession = when {
                marketState.canBetOpen -> "OPEN"
                marketState.canBetClose -> "CLOSE"
                else -> viewModel.state.session
            }
            viewModel.state = viewModel.state.copy(canBetOpen = marketState.canBetOpen, canBetClose = marketState.canBetClose, session = newSession)
        }
        else -> Unit
    }
}

/** Loads the market's session flags into the DP motor state (fetchMarketState). */
class FetchMarketStateSuspendLambda(
    private val viewModel: DpMotorViewModel,
    private val marketId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchMarketState(viewModel, marketId)
}
