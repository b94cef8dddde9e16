/*
 * Fetches the market state for a session through the OddEven view model's repository and writes
 * the result back into the view model's uiState. On success it picks the session to bet on and
 * stores the open and close flags. On failure it logs the message and sets an input error, and the
 * session and flags stay as they were.
 */
package app.ui.bid

import android.util.Log
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenViewModel
import app.core.ApiResult as Result2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MarketStateLoader2 internal constructor(
    private val viewModel: OddEvenViewModel,
    private val sessionId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (val response = viewModel.marketBetRepository.getMarketState(sessionId)) {
            is Result2.Success -> {
                val marketState = response.data
                // Prefer OPEN, then CLOSE; otherwise keep the currently selected session
                val determinedSession = when {
                    marketState.canBetOpen -> "OPEN"
                    marketState.canBetClose -> "CLOSE"
                    else -> viewModel.uiState.session
                }
                
                // copy keeps every other uiState field as it was, so an earlier inputError is not
                // cleared on success.
                viewModel.uiState = viewModel.uiState.copy(
                    session = determinedSession,
                    canBetOpen = marketState.canBetOpen,
                    canBetClose = marketState.canBetClose
                )
            }
            is Result2.Failure -> {
                Log.e("OddEvenViewModel", "loadMarketState Error: ${response.message}")
                viewModel.uiState = viewModel.uiState.copy(
                    inputError = "Failed to load session timings: ${response.message}"
                )
            }
        }
    }
}
