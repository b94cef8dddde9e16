/*
 * Submits a withdrawal for a view model: it marks the state as loading, checks the timing window,
 * builds payout details from the form state for the chosen method, sends the request and writes
 * the outcome back into the UI state. Each of the three outcome branches sets isLoading back to
 * false.
 */
package app.funds.ui

import app.core.ApiResult as Result2
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

suspend fun submitWithdrawalRequest(
    viewModel: FundsViewModel,
    method: String,
    amount: Double,
    note: String,
) {
    viewModel._uiState.update { it.copy(isLoading = true) }

    val timingResult = viewModel.withdrawRepository.fetchTiming(true)
    // Only a successful timing check that reports requests closed stops here; a failed timing
    // fetch falls through and lets the request itself decide.
    if (timingResult is Result2.Success && !timingResult.data.canRequestNow) {
        viewModel._uiState.update {
            it.copy(
                isLoading = false,
                errorMessage = timingResult.data.message,
                withdrawTiming = it.withdrawTiming.copy(
                    canRequestNow = false, timingDescription = timingResult.data.timingDescription,
                    userMessage = timingResult.data.message,
                ),
            )
        }
        return
    }

    // The match is exact and case-sensitive: "BANK" sends account number, IFSC and holder name,
    // while any other value, such as "bank" or "UPI", sends only the UPI ID.
    val details = if (method == "BANK") {
        mapOf(
            "accountNumber" to viewModel.uiState.value.accountNumber,
            "ifsc" to viewModel.uiState.value.ifscCode,
            "holderName" to viewModel.uiState.value.accountHolderName,
        )
    } else {
        mapOf("upiId" to viewModel.uiState.value.upiId)
    }

    when (val result = viewModel.withdrawRepository.requestWithdrawal(
        amount = amount,
        method = method,
        details = details,
    )) {
        is Result2.Success -> {
            // The copy below runs after resetForm, so its fields are applied on top of whatever
            // the reset leaves.
            viewModel.resetForm()
            // lastWithdrawMethod keeps the note text, not the method code.
            viewModel._uiState.update { state ->
                state.copy(
                    isLoading = false,
                    withdrawAmount = "",
                    errorMessage = null,
                    isWithdrawSuccess = true,
                    lastWithdrawAmount = amount,
                    lastWithdrawMethod = note,
                    lastWithdrawRequestedAt = System.currentTimeMillis(),
                )
            }
        }
        is Result2.Failure -> {
            // Errors are sorted by case-insensitive substrings, so "Withdrawals allowed between 9
            // and 5" counts as a timing error and "Wallet temporarily unavailable" as disabled;
            // either one refreshes the timing before the message is shown.
            val isTimingErr = result.message.contains("timing", ignoreCase = true) ||
                result.message.contains("closed", ignoreCase = true) ||
                result.message.contains("allowed between", ignoreCase = true)

            val isWalletDisabled = result.message.contains("disabled", ignoreCase = true) ||
                result.message.contains("temporarily unavailable", ignoreCase = true)

            if (isTimingErr || isWalletDisabled) {
                viewModel.refreshWithdrawTiming()
            }

            viewModel._uiState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = result.message,
                )
            }
        }
    }
}
