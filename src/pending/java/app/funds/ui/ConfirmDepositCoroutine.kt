package app.funds.ui

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import app.result.Result2
import kotlinx.coroutines.flow.update

suspend fun confirmDepositCoroutine(
    viewModel: FundsViewModel,
    requestId: String,
    utrNumber: String
) {
    viewModel.state.update { it.copy(isLoading = true) }
    // The client always reports "SUCCESS"; the returned finalStatus decides which branch runs.
    when (val result = viewModel.repository.confirmDeposit(requestId, utrNumber, "SUCCESS")) {
        is Result2.Failure -> {
            viewModel.state.update { it.copy(isLoading = false, errorMessage = result.message) }
        }
        is Result2.Success -> {
            val data = result.value
            // Any finalStatus other than "SUCCESS" or "PENDING", including null, is shown as
            // FAILED.
            when (data.finalStatus) {
                "SUCCESS" -> {
                    // A null updatedBalance skips the wallet update; otherwise it is converted to
                    // Double for addFunds.
                    data.updatedBalance?.let { viewModel.walletViewModel.addFunds(it.toDouble()) }
                    viewModel.clearDepositState()
                    viewModel.state.update {
                        it.copy(
                            isLoading = false,
                            depositUpiId = "",
                            showDepositSuccess = true,
                            activeDepositRequestId = null,
                            paymentStatus = "SUCCESS",
                            paymentStatusMessage = data.message,
                            activePaymentUri = null,
                            activeTransactionRef = null
                        )
                    }
                }
                "PENDING" -> {
                    // PENDING clears the active request without setting showDepositSuccess and
                    // uses a default message when data.message is null.
                    viewModel.state.update {
                        it.copy(
                            isLoading = false,
                            depositUpiId = "",
                            activeDepositRequestId = null,
                            paymentStatus = "PENDING",
                            paymentStatusMessage = data.message ?: "Payment submitted for verification",
                            activePaymentUri = null,
                            activeTransactionRef = null
                        )
                    }
                }
                else -> {
                    // Unlike the other branches, this one keeps depositUpiId; every branch clears
                    // the request ID, payment URI and transaction ref.
                    viewModel.state.update {
                        it.copy(
                            isLoading = false,
                            activeDepositRequestId = null,
                            paymentStatus = "FAILED",
                            paymentStatusMessage = data.message,
                            activePaymentUri = null,
                            activeTransactionRef = null
                        )
                    }
                }
            }
        }
    }
}
