/*
 * Fetches one market's state through the view model's bet repository and writes it into the view
 * model state, packaged as a suspend lambda taking a coroutine scope. Success updates the session
 * and both betting flags; failure sets only an input error message.
 */
package app.ui.bid

import app.core.ApiResult as Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel

/**
 * Load session timings (open/close) for this market.
 */
internal class LoadSessionTimings(private val model: SpDpTpViewModel, private val marketId: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (val result = model.betRepository.getMarketState(marketId)) {
            is Result.Success -> {
                // canBetOpen is tested before canBetClose, so a market allowing both shows as
                // OPEN.
                val s = result.data
                // Defaults: keep current session until we can infer.
                val session =
                    if (s.canBetOpen) {
                        "OPEN"
                    } else if (s.canBetClose) {
                        "CLOSE"
                    } else {
                        // With neither flag set, the previous session value stays.
                        model.state.session
                    }
                model.setState(
                    model.state.copy(
                        session = session,
                        canBetOpen = s.canBetOpen,
                        canBetClose = s.canBetClose,
                    ),
                )
            }

            is Result.Failure -> {
                // Only inputError changes; session and flags keep their earlier values.
                model.setState(model.state.copy(inputError = "Failed to load session timings: ${result.message}"))
            }
        }
    }
}
