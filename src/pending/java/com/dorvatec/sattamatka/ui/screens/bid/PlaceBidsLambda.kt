package com.dorvatec.sattamatka.ui.screens.bid

import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import java.util.UUID
import kotlinx.coroutines.flow.update

internal class PlaceBidsLambda(
    private val initialState: BidUiState,
    private val viewModel: BidViewModel,
) {
    suspend operator fun invoke() {
        // Reuses the key kept from an earlier failed attempt, so the server sees a retry as the
        // same batch. A new key is made only when none is pending.
        val idempotencyKey = initialState.currentIdempotencyKey ?: UUID.randomUUID().toString()
        // The key goes into state before the network call, so a later invocation, built from fresh
        // state, reuses it.
        viewModel.mutableState.update { it.copy(submitResult = BidResult.Idle, errorMessage = null, currentIdempotencyKey = idempotencyKey, validationError = BetValidationError.NoError) }

        val bids = initialState.digitAmounts.map { (digit, amountStr) ->
            BidEntry(
                digit = when (initialState.gameType) {
                    "TRIPLE_PANNA", "DOUBLE_PANNA", "SINGLE_PANNA" -> digit.padStart(3, '0')
                    "JODI_DIGIT" -> digit.padStart(2, '0')
                    else -> digit
                },
                amount = amountStr.toDouble(),
            )
        }

        when (val result = viewModel.marketBetRepository.placeBatch(idempotencyKey, initialState.marketId, initialState.session, initialState.gameType, bids)) {
            is Result.Success -> {
                viewModel.walletManager.addFunds(result.value.updatedWalletBalance)
                // Clearing the key only on success means the next batch gets a new key, while a
                // failed one keeps its key for retry.
                viewModel.mutableState.update {
                    it.copy(
                        selectedDigits = emptySet(),
                        digitAmounts = emptyMap(),
                        digitInput = "",
                        totalAmount = 0.0,
                        walletBalance = result.value.updatedWalletBalance,
                        submitResult = BidResult.Accepted(result.value.message, result.value.updatedWalletBalance),
                        currentIdempotencyKey = null,
                        validationError = BetValidationError.NoError,
                        invalidCells = emptySet(),
                    )
                }
            }
            is Result.Failure -> {
                val msg = BidViewModel.mapErrorMessage(viewModel, result.error)
                viewModel.mutableState.update { it.copy(submitResult = BidResult.Rejected(msg), errorMessage = msg) }
            }
        }
    }
}
