/*
 * Submits the half sangam bids as a suspend function object working on the view model's state. It
 * marks the state as submitting and picks a request id. It sends one batch request with every
 * current bid, then writes back exactly one outcome: accepted with the bids cleared, a server
 * error, or a network error.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.ui.bid.Accepted3
import app.ui.bid.NetworkError
import app.ui.bid.ServerErrorEvent
import com.dorvatec.sattamatka.data.remote.dto.PlaceSangamBatchRequest
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PlaceHalfSangamBidAction(
    private val viewModel: HalfSangamViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Until the bids are accepted, running this again sends the same request id, so the server can
     * recognise a retried submission.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Resetting submitResult to Idle before sending keeps an earlier outcome from showing
        // while this request runs.
        viewModel.setUiState(
            viewModel.uiState.copy(
                isSubmitting = true,
                submitResult = BidOutcome.Idle
            )
        )

        try {
            // A server rejection or an exception leaves pendingRequestId set, so the next attempt
            // reuses it; only success clears it.
            val requestId = viewModel.pendingRequestId ?: UUID.randomUUID().toString().also { viewModel.pendingRequestId = it }

            // Market and sangam type come from the current uiState, and each bid is converted
            // through buildSangamBidEntry.
            val request = PlaceSangamBatchRequest(
                requestId = requestId,
                marketId = viewModel.uiState.marketId,
                sangamType = viewModel.uiState.sangamType.value,
                bids = viewModel.uiState.bids.map { viewModel.buildSangamBidEntry(it) }
            )

            val response = viewModel.apiService.placeSangamBatch(request)
            val body = response.data

            // A null body counts as failure because success must be exactly true.
            if (body?.success == true) {
                viewModel.pendingRequestId = null
                viewModel.setUiState(
                    viewModel.uiState.copy(
                        isSubmitting = false,
                        bids = emptyList(),
                        submitResult = Accepted3(
                            message = body.message,
                            walletBalance = body.updatedWalletBalance
                        )
                    )
                )
            } else {
                // The reason falls back from the body's message to the response's message and then
                // to "Unknown error".
                viewModel.setUiState(
                    viewModel.uiState.copy(
                        isSubmitting = false,
                        submitResult = ServerErrorEvent(reason = body?.message ?: response.message ?: "Unknown error")
                    )
                )
            }

        } catch (e: Exception) {
            // Any exception, including one thrown while building the request, is reported as a
            // NetworkError, and the bids are left in place for a retry.
            viewModel.setUiState(
                viewModel.uiState.copy(
                    isSubmitting = false,
                    submitResult = NetworkError(e.message ?: "Network error")
                )
            )
        }
    }
}
