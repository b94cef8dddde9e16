/*
 * Submits the SP/DP/TP bet list in the view model's scope, one repository batch per panna type,
 * and then stores either the accepted wallet balance or a rejection reason in the screen state.
 * The state is set to SubmitInProgress with a batch key before any network call, which disables
 * Place Bet. PlaceBetsCoroutine is a suspend lambda that only forwards to placeBets.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import kotlinx.coroutines.launch
import app.core.ApiResult as Result
import app.ui.bid.AcceptedBalance
import app.ui.bid.Rejected
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

internal fun SpDpTpViewModel.placeBets(state: SpDpTpState) {
    viewModelScope.launch {
        // A key kept from an earlier rejected submit is reused, so a retry sends the same per-type
        // keys. A new UUID is made only when none is stored.
        val batchKey = state.currentIdempotencyKey ?: UUID.randomUUID().toString()
        setState(
            getState().copy(
                submitResult = BetResult.SubmitInProgress,
                currentIdempotencyKey = batchKey,
                inputError = null
            )
        )

        // groupBy keeps the order in which each type first appears, so batches go out in that
        // order.
        val byType = state.betList.groupBy { it.type }
        val walletVm = walletManager
        var lastBalance = walletVm.state.value.balance
        var anySuccess = false
        var failReason: String? = null

        // One batch per panna type; stops at the first rejected batch
        for ((type, bets) in byType) {
            if (bets.isEmpty()) continue
            // For example, batch key "abc" with type "SINGLE_PANNA" gives "abc_single_panna".
            val typeKey = "${batchKey}_${type.lowercase()}"
            val bidEntries = bets.map { bet ->
                BidEntry(number = bet.panna, amount = bet.amount)
            }
            when (val result = betRepository.placeBatch(
                idempotencyKey = typeKey,
                marketId = state.marketId,
                session = state.session,
                type = type,
                bids = bidEntries
            )) {
                is Result.Success -> {
                    // Each success overwrites the balance, so the dialog shows the balance from
                    // the last accepted batch.
                    lastBalance = result.data.updatedWalletBalance
                    walletVm.setBalance(lastBalance)
                    anySuccess = true
                }
                is Result.Failure -> {
                    // Batches accepted before this one keep their pushed balance, but the outcome
                    // shown is Rejected.
                    failReason = result.message
                    break
                }
            }
        }

        // An empty bet list leaves anySuccess false and falls through to Rejected with the default
        // message.
        if (anySuccess && failReason == null) {
            setState(
                getState().copy(
                    submitResult = AcceptedBalance(
                        walletBalance = lastBalance
                    ),
                    currentIdempotencyKey = null
                )
            )
        } else {
            // Unlike the success branch, this one keeps currentIdempotencyKey, so the next submit
            // reuses it.
            setState(
                getState().copy(
                    submitResult = Rejected(
                        failReason ?: "Failed to place some bets. Please check wallet balance."
                    )
                )
            )
        }
    }
}

/** The SP/DP/TP submit that SpDpTpActionLambda case 2 launches: placeBets on the state it checked. */
class PlaceBetsCoroutine(
    private val state: SpDpTpState,
    private val viewModel: SpDpTpViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.placeBets(state)
}
