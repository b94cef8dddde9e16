/*
 * Places a bet on each selected number at one shared stake and shows the outcome in the bid screen
 * state. It first settles an idempotency key and marks the state Submitting, then sends one
 * placeBid request. On success it pushes the new balance to the wallet manager and clears the
 * selection, amount and key; on failure it keeps the key and records a mapped message.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import app.core.ApiResult as Result2
import kotlinx.coroutines.flow.update
import com.dorvatec.sattamatka.ui.screens.bid.BetResult2.Accepted2 as BetAccepted
import com.dorvatec.sattamatka.ui.screens.bid.BetResult2.Rejected2 as BetRejected

suspend fun BidViewModel.bidNumbersSubmit(
    uiState: BidUiState,
    model: BidViewModel,
    amount: Double

) {

    // A key left from a failed attempt is reused, so resubmitting the same bids sends the same
    // key; a fresh UUID is made only when none is stored.
    val key = uiState.currentIdempotencyKey ?: java.util.UUID.randomUUID().toString()

    model.mutableState.update {
        it.copy(
            submitResult = BetResult2.Submitting,
            error = null,
            currentIdempotencyKey = key,
            validationError = BetValidationError.NoError
        )
    }

    // Every number gets the same stake: {"3","7"} with amount 50.0 gives two entries of 50.0 each.
    val bidEntries = uiState.selectedNumbers.map {
        BidEntry(
            number = it,
            amount = amount
        )
    }

    when (val result = model.marketBetRepository.placeBid(
        idempotencyKey = key,
        marketId = uiState.marketId,
        session = uiState.session,
        gameType = uiState.gameType,
        bids = bidEntries
    )) {

        is Result2.Success -> {
            val data = result.data
            model.walletManager.setBalance(data.updatedWalletBalance)
            model.mutableState.update {
                it.copy(
                    selectedNumbers = emptySet(),
                    inputAmount = "",
                    totalAmount = 0.0,
                    walletBalance = data.updatedWalletBalance,
                    submitResult = BetAccepted(
                        data.message,
                        data.updatedWalletBalance
                    ),
                    currentIdempotencyKey = null,
                    validationError = BetValidationError.NoError
                )
            }
        }

        is Result2.Failure -> {
            val friendlyMessage = model.mapErrorMessage(result.message)
            model.mutableState.update {
                it.copy(
                    submitResult = BetRejected(friendlyMessage),
                    error = friendlyMessage
                )
            }
        }
    }
}
