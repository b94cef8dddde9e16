/*
 * Places the bets collected in the screen's bid list, each at its own amount, and shows the
 * outcome in the bid screen state. The steps match the single-stake submit: settle an idempotency
 * key and mark the state Submitting, then send one placeBid request. On success it updates the
 * wallet manager and clears the list, total and key; on failure it keeps the key and stores a
 * mapped message as both the rejection and the error.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.wallet.viewmodel.WalletViewModel2
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import app.core.ApiResult as Result2
import kotlinx.coroutines.flow.update
import com.dorvatec.sattamatka.ui.screens.bid.BetResult2.Accepted2 as BetAccepted
import com.dorvatec.sattamatka.ui.screens.bid.BetResult2.Rejected2 as BetRejected

suspend fun BidViewModel.bidSubmit(
    uiState: BidUiState,
    model: BidViewModel,

    ) {
    val key = uiState.currentIdempotencyKey ?: java.util.UUID.randomUUID().toString()
    model.mutableState.update {
        it.copy(
            submitResult = BetResult2.Submitting,
            error = null,
            currentIdempotencyKey = key,
            validationError = BetValidationError.NoError
        )
    }


    val bidEntries = uiState.bidList.map {
        BidEntry(
            number = it.number,
            amount = it.amount.toDouble()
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
                    bidList = emptyList(),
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
            // Only submitResult and error change here, so the bid list, total and key stay in
            // place for a resubmit.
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
