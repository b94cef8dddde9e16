/*
 * Sends the odd/even screen's queued bets as one SINGLE_DIGIT batch for the chosen market and
 * session, then records the outcome in the view model state and, on success, the wallet balance.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import app.core.ApiResult as Result2
import app.ui.bid.BetAccepted
import app.ui.bid.Rejected3
import java.util.UUID

suspend fun OddEvenViewModel.submitBets(state: OddEvenState) {
    // Reuse the idempotency key across retries; generate a new one on first submit or after success
    val idempotencyKey = state.currentIdempotencyKey ?: UUID.randomUUID().toString()
    // Marks Submitting and stores the key before the network call, so the key survives a failure
    // for the next retry.
    setUiState(getUiState().copy(inputError = null, submitResult = BidResult.Submitting, currentIdempotencyKey = idempotencyKey))

    // Bets come from the passed snapshot, so any bet added after it is taken is not part of this
    // batch.
    val bids = state.betList.map { BidEntry(it.digit, it.points) }

    when (val result = marketBetRepository.placeBetBatch(
        idempotencyKey = idempotencyKey,
        marketId       = state.marketId,
        sessionType    = state.session,
        betType        = "SINGLE_DIGIT",
        bids           = bids
    )) {
        is Result2.Success -> {
            walletManager.setBalance(result.data.updatedWalletBalance)
            setUiState(getUiState().copy(
                submitResult         = BetAccepted(result.data.updatedWalletBalance),
                currentIdempotencyKey= null
            ))
        }
        is Result2.Failure -> {
            // The key is left in place here, so a retry reuses it.
            setUiState(getUiState().copy(
                submitResult= Rejected3(result.message)
            ))
        }
    }
}
