package com.dorvatec.sattamatka.ui.screens.bid

import app.ui.bid.BidAccepted
import app.ui.bid.BidRejected
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import java.util.UUID
import outcome.Failure
import outcome.Success

// Places the given bracket bets (reusing a pending idempotency key) and stores the resulting wallet balance.
internal suspend fun RedBracketViewModel.submitRedBracketBets(state: RedBracketState) {
    // Reusing the stored key marks a retry after a failure as the same batch.
    val key = state.currentIdempotencyKey ?: UUID.randomUUID().toString()
    setUiState(uiState.copy(
        inputError = null, submitResult = BidResult2.Submitting, currentIdempotencyKey = key
    ))
    val betList = state.betList.map { BidEntry(it.jodi, it.points) }
    // Session and game type are fixed here, whatever canBetOpen or canBetClose hold.
    when (val result = marketBetRepository.placeBetBatch(key, state.marketId, "OPEN", "JODI_DIGIT", betList)) {
        is Success -> {
            val newBalance = result.value.updatedWalletBalance
            walletManager.addFunds(newBalance)
            setUiState(uiState.copy(
                submitResult = BidAccepted(newBalance),
                currentIdempotencyKey = null
            ))
        }
        is Failure -> setUiState(uiState.copy(submitResult = BidRejected(result.reason)))
    }
}
