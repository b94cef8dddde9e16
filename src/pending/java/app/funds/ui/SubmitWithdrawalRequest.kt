package app.funds.ui

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

suspend fun submitWithdrawalRequest(
    viewModel: FundsViewModel,
    method: String,
    amount: Double,
    note: String,
) {
    // Loading is set first; every path below sets it back to false.
    viewModel.uiState.update { it.copy(isLoading = true) }

    val timingResult = viewModel.repository.fetchTiming(true)
    // Only a successful timing reply that forbids requests stops here. A failed timing fetch falls
    // through and the withdrawal is still sent.
    if (timingResult is Result2.Success && !timingResult.data.canRequestNow) {
        viewModel.uiState.update {
            it.copy(
                isLoading = false,
                errorMessage = timingResult.data.message,
                withdrawalTimingNotice = WithdrawalTimingNotice(
                    description = timingResult.data.timingDescription,
                    message = timingResult.data.message,
                ),
            )
        }
        return
    }

    // Any method other than "BANK" is sent as UPI details, read from the state at call time.
    val details = if (method == "BANK") {
        mapOf(
            "accountNumber" to viewModel.uiState.value.accountNumber,
            "ifsc" to viewModel.uiState.value.ifscCode,
            "holderName" to viewModel.uiState.value.accountHolderName,
        )
    } else {
        mapOf("upiId" to viewModel.uiState.value.upiId)
    }

    when (val result = viewModel.repository.requestWithdrawal(
        amount = amount,
        method = method,
        details = details,
    )) {
        is Result2.Success -> {
            viewModel.resetForm()
            // lastWithdrawalMethod keeps the note text, not the method code.
            viewModel.uiState.update { state ->
                state.copy(
                    isLoading = false,
                    withdrawAmount = "",
                    withdrawError = null,
                    showWithdrawalSuccess = true,
                    lastWithdrawalAmount = amount,
                    lastWithdrawalMethod = note,
                    lastWithdrawalTime = System.currentTimeMillis(),
                )
            }
        }
        is Result2.Failure -> {
            // Matches substrings of the server message, ignoring case, so reworded server messages
            // change which flags are set.
            val isTimingErr = result.message.contains("timing", ignoreCase = true) ||
                result.message.contains("closed", ignoreCase = true) ||
                result.message.contains("allowed between", ignoreCase = true)

            val isWalletDisabled = result.message.contains("disabled", ignoreCase = true) ||
                result.message.contains("temporarily unavailable", ignoreCase = true)

            if (isTimingErr || isWalletDisabled) {
                viewModel.setLoading(true)
            }

            viewModel.uiState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = result.message,
                )
            }
        }
    }
}
