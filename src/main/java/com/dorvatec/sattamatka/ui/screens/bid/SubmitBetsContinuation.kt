/*
 * Sends the DP motor bet list as one DOUBLE_PANNA batch through the repository and stores the
 * outcome in view model state for the screen's dialogs. The same idempotency key is reused until a
 * submit succeeds. SubmitBetsContinuation wraps the call so it can be started as a suspend
 * function.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import com.dorvatec.sattamatka.domain.model.BetBatchResult
import app.core.ApiResult as Result2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID

fun DpMotorViewModel.submitBets() {
        val s = getState()

        viewModelScope.launch {
            // A failed attempt leaves its key in state, so the next submit sends the same key, and
            // only a success clears it.
            val key = s.currentIdempotencyKey ?: UUID.randomUUID().toString()
            // Idle marks the submit as in flight, and the screen reads this to disable betting.
            setState(getState().copy(
                inputError = null,
                submitResult = DpMotorMessage.Idle,
                currentIdempotencyKey = key
            ))

            // The bets come from the snapshot taken before launch, not from the state set just
            // above.
            val bets = s.betList.map { item ->
                BidEntry(item.panna, item.points)
            }

            when (
                val result = marketBetRepository.placeBets(
                    idempotencyKey = key,
                    marketId       = s.marketId,
                    session        = s.session,
                    betType        = "DOUBLE_PANNA",
                    bets           = bets
                )
            ) {
                is Result2.Success -> {
                    val batch = result.data as BetBatchResult
                    // The new balance goes to walletManager as well as into the success result.
                    walletManager.setBalance(batch.updatedWalletBalance)
                    setState(getState().copy(
                        submitResult = BetSuccess(
                            message       = batch.message,
                            walletBalance = batch.updatedWalletBalance
                        ),
                        currentIdempotencyKey = null
                    ))
                }
                is Result2.Failure -> {
                    // Only the result changes here, so the bet list and the key stay in place for
                    // a retry.
                    setState(getState().copy(
                        submitResult = BetFailure(result.message)
                    ))
                }
            }
        }
    }

/** The DP motor submit that DpMotorBetAction launches: submitBets on the state it checked. */
class SubmitBetsContinuation(
    private val state: DpMotorState,
    private val viewModel: DpMotorViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns as soon as submitBets has launched its coroutine, not when the bets finish.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitBets()
}
