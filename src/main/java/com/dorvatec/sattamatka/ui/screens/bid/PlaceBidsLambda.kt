/*
 * Sends every digit and amount from a state snapshot to the repository as one batch, and writes
 * the outcome back into the view model's state. An idempotency key is stored in state before the
 * call and cleared only after success. Because of this, a retry after a failure sends the same
 * key. Success resets the entered bids and updates the wallet. Failure keeps the bids and records
 * a mapped error message.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import java.util.UUID
import app.core.ApiResult as Result
import kotlinx.coroutines.flow.update

/**
 * The bids sent come from initialState, which is captured when this object is built, so edits made
 * after construction are not included.
 */
internal class PlaceBidsLambda(
    private val initialState: BidUiState,
    private val viewModel: BidViewModel,
) {
    suspend operator fun invoke() {
        // An existing key from an earlier failed attempt is reused; a new random one is made only
        // when none is stored.
        val idempotencyKey = initialState.currentIdempotencyKey ?: UUID.randomUUID().toString()
        viewModel.mutableState.update { it.copy(submitResult = BetResult2.NotSubmitted, error = null, currentIdempotencyKey = idempotencyKey, validationError = BetValidationError.NoError) }

        val bids = initialState.digitAmounts.map { (digit, amountStr) ->
            BidEntry(
                number = when (initialState.gameType) {
                    "TRIPLE_PANNA", "DOUBLE_PANNA", "SINGLE_PANNA" -> digit.padStart(3, '0')
                    "JODI_DIGIT" -> digit.padStart(2, '0')
                    else -> digit
                },
                amount = amountStr.toDouble(),
            )
        }

        when (val result = viewModel.marketBetRepository.placeBatch(idempotencyKey, initialState.marketId, initialState.session, initialState.gameType, bids)) {
            is Result.Success -> {
                // The shared wallet balance is updated before the screen state, and both get the
                // same returned value.
                viewModel.walletManager.setBalance(result.data.updatedWalletBalance)
                viewModel.mutableState.update {
                    it.copy(
                        selectedNumbers = emptySet(),
                        digitAmounts = emptyMap(),
                        inputNumber = "",
                        totalAmount = 0.0,
                        walletBalance = result.data.updatedWalletBalance,
                        submitResult = BetResult2.Accepted2(result.data.message, result.data.updatedWalletBalance),
                        currentIdempotencyKey = null,
                        validationError = BetValidationError.NoError,
                        invalidCells = emptySet(),
                    )
                }
            }
            is Result.Failure -> {
                // The entries and idempotency key are left untouched, so the user can resubmit the
                // same batch.
                val msg = viewModel.mapErrorMessage(result.message)
                viewModel.mutableState.update { it.copy(submitResult = BetResult2.Rejected2(msg), error = msg) }
            }
        }
    }
}
