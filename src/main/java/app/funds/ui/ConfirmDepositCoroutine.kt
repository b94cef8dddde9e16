/*
 * Confirms a deposit request by sending its id and UTR number to the repository, then turns the
 * outcome into the funds view model's UI state. Loading is switched on before the call, and each
 * branch switches it off again. A failed call only stores the error message. A successful reply
 * branches on its finalStatus. SUCCESS updates the wallet and marks the deposit done, while
 * PENDING and any other value clear the active request and transaction references.
 */
package app.funds.ui

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import app.core.ApiResult as Result2
import kotlinx.coroutines.flow.update

suspend fun confirmDepositCoroutine(
    viewModel: FundsViewModel,
    requestId: String,
    utrNumber: String
) {
    viewModel._uiState.update { it.copy(isLoading = true) }
    // The third argument is always the fixed string "SUCCESS". What the UI shows depends only on
    // finalStatus in the reply.
    when (val result = viewModel.repository.confirmDeposit(requestId, utrNumber, "SUCCESS")) {
        is Result2.Failure -> {
            viewModel._uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
        }
        is Result2.Success -> {
            val data = result.data
            when (data.finalStatus) {
                "SUCCESS" -> {
                    // A null updatedBalance skips the wallet update; otherwise it is converted to
                    // Double for setBalance.
                    data.updatedBalance?.let { viewModel.walletViewModel.setBalance(it.toDouble()) }
                    // This runs before the state copy below, and in the same order as in the
                    // deposit submission path.
                    viewModel.clearDepositState()
                    viewModel._uiState.update {
                        it.copy(
                            isLoading = false,
                            depositUpiId = "",
                            isDepositSuccess = true,
                            activeDepositRequestId = null,
                            depositConfirmStatus = "SUCCESS",
                            depositConfirmMessage = data.message,
                            pendingUpiTxnRef = null,
                            activeTransactionRef = null
                        )
                    }
                }
                "PENDING" -> {
                    viewModel._uiState.update {
                        it.copy(
                            isLoading = false,
                            depositUpiId = "",
                            activeDepositRequestId = null,
                            depositConfirmStatus = "PENDING",
                            depositConfirmMessage = data.message ?: "Payment submitted for verification",
                            pendingUpiTxnRef = null,
                            activeTransactionRef = null
                        )
                    }
                }
                else -> {
                    // Any finalStatus other than SUCCESS or PENDING is recorded as FAILED. Here,
                    // unlike the other two branches, depositUpiId keeps its current value.
                    viewModel._uiState.update {
                        it.copy(
                            isLoading = false,
                            activeDepositRequestId = null,
                            depositConfirmStatus = "FAILED",
                            depositConfirmMessage = data.message,
                            pendingUpiTxnRef = null,
                            activeTransactionRef = null
                        )
                    }
                }
            }
        }
    }
}
