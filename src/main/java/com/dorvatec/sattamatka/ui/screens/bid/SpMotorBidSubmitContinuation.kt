/*
 * Places SP motor pannas as SINGLE_PANNA bets and records the outcome in the SP motor view model's
 * state. It also defines a suspend-function class that runs that submit on a captured state. It
 * settles an idempotency key, marks the state Submitting and sends one placeBid request. On
 * success it updates the wallet manager and clears the key; on failure it keeps the key and stores
 * the server message as given.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.wallet.viewmodel.WalletViewModel2
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import app.core.ApiResult as Result2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SpMotorViewModel.spMotorBidSubmit(
    uiState: SpMotorState,
    model: SpMotorViewModel,

    ) {
    val key = uiState.currentIdempotencyKey
        ?: java.util.UUID.randomUUID().toString()

    model.state = (
        model.state.copy(
            submitResult = BidResult3.Submitting,
            currentIdempotencyKey = key
        )
    )

    val bidEntries = uiState.betList.map {
        BidEntry(it.panna, it.points)
    }

    when (val result = model.betRepository.placeBid(
        idempotencyKey = key,
        marketId = uiState.marketId,
        session = uiState.session,
        gameType = "SINGLE_PANNA",
        bids = bidEntries
    )) {

        is Result2.Success -> {
            val data = result.data
            model.walletManager.setBalance(data.updatedWalletBalance)
            // Unlike the other submits, the bet list is left as it is; only the result and key
            // change.
            model.state = (
                model.state.copy(
                    submitResult = BidResult3.Accepted3(
                        data.message,
                        data.updatedWalletBalance
                    ),
                    currentIdempotencyKey = null
                )
            )
        }

        is Result2.Failure -> {
            model.state = (
                model.state.copy(
                    submitResult = BidResult3.Rejected3(result.message)
                )
            )
        }
    }
}

/** The SP motor submit that SpMotorBidActionLambda launches, on the state it checked. */
class SpMotorBidSubmitContinuation(
    private val state: SpMotorState,
    private val viewModel: SpMotorViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Sends the state captured at construction, not the view model's current state, so later edits
     * do not change what is submitted.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.spMotorBidSubmit(state, viewModel)
}
