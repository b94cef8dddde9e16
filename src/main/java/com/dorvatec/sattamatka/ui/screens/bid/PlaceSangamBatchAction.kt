/*
 * Submits every pending full sangam bid held in the view model's state as one batch request, then
 * records the outcome in that same state. It runs as a suspend function that takes a
 * CoroutineScope. It first marks the state as submitting, then sends the request. It then writes
 * exactly one of an accepted, rejected or network-error result, and each of these clears the
 * submitting flag.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.ui.bid.BidAccepted2
import app.ui.bid.NetworkError2
import app.ui.bid.RejectedBid
import com.dorvatec.sattamatka.data.remote.dto.PlaceSangamBatchRequest
import com.dorvatec.sattamatka.data.remote.dto.SangamBidEntry
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PlaceSangamBatchAction(
    private val viewModel: FullSangamViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Set before the request, so the screen reflects the submit in flight.
        viewModel._uiState.value = viewModel._uiState.value.copy(submitResult = BidResult5.Loading, isSubmitting = true)

        try {
            // Until the bids are accepted a retry sends the same request id, so the server can
            // recognise the repeat.
            val requestId = viewModel.pendingRequestId ?: UUID.randomUUID().toString().also { viewModel.pendingRequestId = it }
            val marketId = viewModel._uiState.value.marketId
            
            // Build the entire list of bids
            val bidsPayload = viewModel._uiState.value.bids.map { 
                SangamBidEntry(
                    openPattern = it.openPanna,
                    closePattern = it.closePanna,
                    amount = it.amount.toDouble()
                ) 
            }
            
            val batchRequest = PlaceSangamBatchRequest(requestId, marketId, "FULL_SANGAM", bidsPayload)
            
            val envelope = viewModel.apiService.placeSangamBatch(batchRequest)
            val response = envelope.data

            // Only a present and successful body clears the request id and the bids. Otherwise
            // both stay, so a retry resends the same bids under the same id.
            if (response != null && response.success) {
                viewModel.pendingRequestId = null
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    bids = emptyList(), 
                    submitResult = BidAccepted2(response.message, response.updatedWalletBalance),
                    isSubmitting = false
                )
            } else {
                // Uses the body's message first, then the envelope's message, then a fixed text.
                val errorMsg = response?.message ?: envelope.message ?: "Unknown error"
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    submitResult = RejectedBid(errorMsg),
                    isSubmitting = false
                )
            }
        } catch (e: Exception) {
            // Any exception, whether from building the payload or from the call, leaves the
            // request id and the bids in place for a retry.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                submitResult = NetworkError2(e.message ?: "Network error"),
                isSubmitting = false
            )
        }
    }
}
