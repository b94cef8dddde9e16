/*
 * Refreshes the withdrawal-timing part of the funds state from the withdraw repository, passing
 * forceRefresh through unchanged. It first marks the timing as loading, then replaces the whole
 * WithdrawTimingState in one update, built from either the fetched data or the fallback chain.
 * Because the state is rebuilt rather than copied, isLoading, hasError and errorMessage are all
 * reset on both paths.
 */
package app.funds.ui

import app.core.ApiResult as Result
import com.dorvatec.sattamatka.domain.model.WithdrawTiming
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

/**
 * Re-fetch withdrawal timing from the server.
 * On failure the last known timing (or the fallback) is shown with an error note.
 */
internal suspend fun refreshWithdrawTiming(viewModel: FundsViewModel, forceRefresh: Boolean) {
    // Only the loading flag changes here, so the previous timing stays visible until the fetch
    // returns.
    viewModel._uiState.update { it.copy(withdrawTiming = it.withdrawTiming.copy(isLoading = true)) }
    when (val result = viewModel.withdrawRepository.fetchTiming(forceRefresh)) {
        is Result.Success -> {
            val t = result.data
            viewModel._uiState.update {
                // The server's message field is shown as userMessage, and errorMessage is cleared
                // after an earlier failure.
                it.copy(withdrawTiming = WithdrawTimingState(
                    canRequestNow = t.canRequestNow,
                    timingDescription = t.timingDescription,
                    userMessage = t.message,
                    isLoading = false,
                    hasError = false,
                    errorMessage = null,
                    isGloballyEnabled = t.globallyEnabled,
                    disabledReason = t.disabledReason
                ))
            }
        }
        is Result.Failure -> {
            // The repository cache is tried first and WithdrawTiming.FALLBACK is used only when it
            // returns null; hasError is true in both cases.
            val cached = viewModel.withdrawRepository.getCachedTiming() ?: WithdrawTiming.FALLBACK
            viewModel._uiState.update {
                it.copy(withdrawTiming = WithdrawTimingState(
                    canRequestNow = cached.canRequestNow,
                    timingDescription = cached.timingDescription,
                    userMessage = cached.message,
                    isLoading = false,
                    hasError = true,
                    errorMessage = "Could not verify timing. Using last known settings.",
                    isGloballyEnabled = cached.globallyEnabled,
                    disabledReason = cached.disabledReason
                ))
            }
        }
    }
}
