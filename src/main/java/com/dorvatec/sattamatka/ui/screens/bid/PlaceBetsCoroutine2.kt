/*
 * Submits the pending cycle pana bets in batches, one per group, and records the outcome in the
 * view model's state. placeBets first marks the state as Placing with an idempotency key, groups
 * the bets on Dispatchers.Default, then sends each non-empty group in map order, updating the
 * wallet balance after every accepted batch. The first failed batch stops the loop.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import com.dorvatec.sattamatka.domain.model.BetBatchResult
import app.ui.bid.AcceptedBid
import app.ui.bid.BidPannaGrouper
import app.ui.bid.BidRejected2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.ApiResult.Failure
import app.core.ApiResult.Success
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.util.UUID

suspend fun placeBets(state: CyclePanaState, viewModel: CyclePanaViewModel) {
    val walletManager = viewModel.walletManager
    // Reusing the stored key means a retry after a rejection rebuilds the same batch keys; the key
    // is cleared only on full success.
    val idempotencyKey = state.currentIdempotencyKey ?: UUID.randomUUID().toString()
    viewModel.setState(
        viewModel.getState().copy(
            inputError = null,
            submitResult = BidOutcome.Placing,
            currentIdempotencyKey = idempotencyKey,
        )
    )
    @Suppress("UNCHECKED_CAST")
    val betsByGroup = withContext(
        Dispatchers.Default,
        BidPannaGrouper(
            null,
            state, viewModel,
        ) as suspend CoroutineScope.() -> Map<String, List<BidEntry>>,
    )
    var lastBalance = walletManager.stateFlow.value.balance
    var successCount = 0
    var failureReason: String? = null
    val betsByGroup2 = LinkedHashMap<Any, Any>()
    for ((key, value) in betsByGroup) {
        if (!value.isEmpty()) betsByGroup2[key] = value
    }
    val nonEmpty = betsByGroup2
    nonEmpty.size
    for ((groupName, bets) in betsByGroup) {
        if (bets.isEmpty()) continue
        // For example, key abc and group SP give abc_sp, so each group of one submit gets its own
        // key.
        val batchKey = "${idempotencyKey}_${groupName.lowercase()}"
        val result = viewModel.marketBetRepository.submitBetBatch(batchKey, state.marketId, state.session, groupName, bets)
        when (result) {
            is Success -> {
                lastBalance = (result.data as BetBatchResult).updatedWalletBalance
                walletManager.setBalance(lastBalance)
                successCount++
            }
            is Failure -> {
                failureReason = result.message
                // Groups after the failed one are not sent, but balances already applied from
                // earlier batches stay.
                break
            }
        }
    }
    // If every group was empty, nothing is sent and the result is the generic rejection message.
    if (successCount > 0 && failureReason == null) {
        viewModel.setState(
            viewModel.getState().copy(submitResult = AcceptedBid(lastBalance), currentIdempotencyKey = null)
        )
    } else {
        viewModel.setState(viewModel.getState().copy(submitResult = BidRejected2(failureReason ?: "Failed to place some bets. Please check wallet balance.")))
    }
}

/** The cycle pana submit that BidActionHandler action 2 runs: placeBets on the state it checked. */
class PlaceBetsCoroutine2(
    completion: Continuation<*>?,
    private val state: CyclePanaState,
    private val viewModel: CyclePanaViewModel,
) {
    suspend fun run() = placeBets(state, viewModel)
}
