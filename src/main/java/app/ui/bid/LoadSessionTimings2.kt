/*
 * Fetches the market state for one market ID and copies its open and close bet flags into the view
 * model's UI state. On failure it writes an error message instead.
 */
package app.ui.bid

import app.core.ApiResult as Result2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.dorvatec.sattamatka.domain.model.MarketState
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketViewModel

class LoadSessionTimings2(
    private val model: RedBracketViewModel,
    private val marketId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only canBetOpen and canBetClose change on success; every other field is carried over
        // from the current uiState by copy.
        val result = model.marketBetRepository.getMarketState(marketId)
        when (result) {
            is Result2.Success -> {
                val state: MarketState = result.data
                model.setUiState(
                    model.uiState.copy(
                        canBetOpen = state.canBetOpen,
                        canBetClose = state.canBetClose,
                    )
                )
            }

            is Result2.Failure -> {
                // On failure the open and close flags keep their previous values, and inputError
                // gets the prefixed repository message.
                val failure = result
                model.setUiState(
                    model.uiState.copy(
                        inputError = "Failed to load session timings: " + failure.message,
                    )
                )
            }
        }
    }
}
