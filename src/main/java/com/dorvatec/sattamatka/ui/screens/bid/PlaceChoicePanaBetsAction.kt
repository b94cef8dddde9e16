/*
 * Submits a choice pana bid list by grouping entries by bet type and sending one batch request per
 * type through the market bet repository, recording progress in the view model's state and wallet.
 * One batch key covers the attempt, and each type's request uses a key derived from it. The first
 * failed request ends the loop, and only an attempt with no failure is marked accepted.
 * PlaceChoicePanaBetsAction runs this call as a suspend function of a coroutine scope.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.core.ApiResult as Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.ui.bid.AcceptedBidResult
import app.ui.bid.RejectedBidResult
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import java.util.UUID

suspend fun placeChoicePanaBets(bidInput: ChoicePanaState, viewModel: ChoicePanaViewModel) {
    // A key left over from a rejected attempt is reused, so a retry sends the same group keys;
    // only acceptance clears it.
    val key = bidInput.currentIdempotencyKey ?: UUID.randomUUID().toString()
    viewModel._state.value = viewModel._state.value.copy(
        submitResult = BidResult4.Loading,
        currentIdempotencyKey = key,
        inputError = null
    )

    // Group entries by betType name
    val groupedEntries = bidInput.betList.groupBy { it.type }
    
    var successCount = 0
    var errorMsg: String? = null
    // Starts at the current wallet balance and is replaced by each successful batch's returned
    // balance.
    var finalWalletBalance = viewModel.walletManager.state.value.balance

    for ((betType, entries) in groupedEntries) {
        if (entries.isEmpty()) continue
        
        // Each bet type gets its own idempotency key derived from the batch key
        val groupKey = "${key}_${betType.lowercase()}"
        val betPayloadList = entries.map { BidEntry(number = it.panna, amount = it.points) }

        val res = viewModel.marketBetRepository.placeBetBatch(
            idempotencyKey = groupKey,
            marketId = bidInput.marketId,
            sessionType = bidInput.session,
            betType = betType,
            bids = betPayloadList
        )

        when (res) {
            is Result.Success -> {
                successCount++
                finalWalletBalance = res.data.updatedWalletBalance
                // Pushed after each batch so the wallet matches even if a later type fails.
                viewModel.walletManager.setBalance(finalWalletBalance)
            }
            is Result.Failure -> {
                errorMsg = res.message
                // Types sent before the failure stay placed; their batches are not undone.
                break
            }
        }
    }

    // An empty bet list sends nothing, leaves successCount at 0 and falls to the rejected branch
    // with the default message.
    if (successCount > 0 && errorMsg == null) {
        viewModel._state.value = viewModel._state.value.copy(
            submitResult = AcceptedBidResult(finalWalletBalance),
            currentIdempotencyKey = null
        )
    } else {
        viewModel._state.value = viewModel._state.value.copy(
            submitResult = RejectedBidResult(errorMsg ?: "Failed to place some bets. Please check wallet balance.")
        )
    }
}

/** The choice pana submit that ChoicePanaActions case 2 launches, on the state it checked. */
class PlaceChoicePanaBetsAction(
    private val state: ChoicePanaState,
    private val viewModel: ChoicePanaViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = placeChoicePanaBets(state, viewModel)
}
