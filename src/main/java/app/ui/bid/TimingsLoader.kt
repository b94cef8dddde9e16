/*
 * Fetches a market's betting flags through the repository and folds them into the choice pana view
 * model's state, and ChoicePanaLoadCoroutine runs that fetch as a suspend block for a coroutine
 * scope. A failed fetch leaves session and flags as they were and sets inputError instead.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel
import app.core.ApiResult.Success
import app.core.ApiResult.Failure

// Timings loader
private suspend fun ChoicePanaViewModel.loadTimings(marketId: Long) {
    when (val r = marketBetRepository.getMarketState(marketId)) {
        is Success -> {
            val ms = r.data
            // Open wins when both flags are true; if neither is, the current session is kept.
            val session = when {
                ms.canBetOpen -> "OPEN"
                ms.canBetClose -> "CLOSE"
                else -> state.session
            }
            state = state.copy(
                session = session,
                canBetOpen = ms.canBetOpen,
                canBetClose = ms.canBetClose
            )
        }

        is Failure -> {
            state = state.copy(
                inputError = "Failed to load timings: ${r.message}"
            )
        }
    }
}

/** Loads the market's session flags into the choice pana state (loadTimings). */
class ChoicePanaLoadCoroutine(
    private val viewModel: ChoicePanaViewModel,
    private val marketId: Long,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadTimings(marketId)
}
