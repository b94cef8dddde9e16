/*
 * Sends a red bracket bet batch through the market repository and records the outcome in the view
 * model's state. SubmitBetsCoroutine2 wraps that call as a suspend function so a coroutine can
 * launch it.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.ui.bid.BidAccepted
import app.ui.bid.BidRejected
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import java.util.UUID
import app.core.ApiResult.Failure
import app.core.ApiResult.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Places the given bracket bets (reusing a pending idempotency key) and stores the resulting wallet balance.
internal suspend fun RedBracketViewModel.submitRedBracketBets(state: RedBracketState) {
    // A key left by a failed submit is reused, so a retry goes out under the same key. Success
    // clears it, which gives the next batch a fresh UUID.
    val key = state.currentIdempotencyKey ?: UUID.randomUUID().toString()
    setUiState(uiState.copy(
        inputError = null, submitResult = BidResult2.Submitting, currentIdempotencyKey = key
    ))
    val betList = state.betList.map { BidEntry(it.jodi, it.points) }
    // Market and bets come from the passed snapshot, while each state update copies the current
    // uiState.
    when (val result = marketBetRepository.placeBetBatch(key, state.marketId, "OPEN", "JODI_DIGIT", betList)) {
        is Success -> {
            val newBalance = result.data.updatedWalletBalance
            walletManager.setBalance(newBalance)
            setUiState(uiState.copy(
                submitResult = BidAccepted(walletBalance = newBalance),
                currentIdempotencyKey = null
            ))
        }
        is Failure -> setUiState(uiState.copy(submitResult = BidRejected(result.message)))
    }
}

/** The red bracket submit that RedBracketClickAction kind 2 launches, on the state it checked. */
class SubmitBetsCoroutine2(
    private val state: RedBracketState,
    private val viewModel: RedBracketViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitRedBracketBets(state)
}
