/*
 * Fetches a market's betting window from the repository and merges it into the bid screen state.
 * On success it copies the open, close and closed flags and picks a default session; on failure it
 * stores the error message.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import kotlinx.coroutines.flow.update
import app.core.ApiResult as Result2

class MarketStateLoader(
    private val viewModel: BidViewModel,
    private val marketId: Long
) {
    suspend fun load() {
        when (val stateResult = viewModel.marketBetRepository.getMarketState(marketId)) {
            is Result2.Success -> {
                val state = stateResult.data
                val isJodi = viewModel.mutableState.value.gameType == "JODI_DIGIT"
                // JODI_DIGIT always gets CLOSE. Other games get OPEN while open betting is
                // allowed, otherwise CLOSE if close betting is. When neither is allowed, the
                // CLOSED marker keeps the current session.
                val defaultSession = when {
                    !isJodi && state.canBetOpen -> "OPEN"
                    !isJodi && !state.canBetClose -> "CLOSED"
                    else -> "CLOSE"
                }
                viewModel.mutableState.update {
                    it.copy(
                        session = if (defaultSession != "CLOSED") defaultSession else it.session,
                        canBetOpen = state.canBetOpen,
                        canBetClose = state.canBetClose,
                        marketClosed = state.marketClosed
                    )
                }
            }
            is Result2.Failure -> {
                viewModel.mutableState.update { it.copy(error = stateResult.message) }
            }
        }
    }
}
