package app.funds.ui

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import app.result.Result2
import kotlinx.coroutines.flow.update

suspend fun submitDepositCoroutine(
    viewModel: FundsViewModel,
    amount: Double,
    payeeUpi: String,
    utrNumber: String,
    note: String,
    remarks: String
) {
    // isLoading is set before the repository call and cleared in both result branches.
    viewModel.state.update { it.copy(isLoading = true) }
    when (val result = viewModel.repository.submitDeposit(amount, payeeUpi, utrNumber, note, remarks)) {
        is Result2.Success -> {
            viewModel.clearDepositState()
            viewModel.state.update {
                it.copy(
                    isLoading = false,
                    depositUpiId = "",
                    selectedPaymentMethod = null,
                    utrInput = "",
                    remarksInput = "",
                    showDepositSuccess = true,
                    depositAmount = amount,
                    // Keep the method the request was submitted with before the selection is cleared
                    submittedPaymentMethod = viewModel.state.value.selectedPaymentMethod
                )
            }
        }
        is Result2.Failure -> {
            // On failure only isLoading and errorMessage change, so the entered UTR and remarks
            // stay for a retry.
            viewModel.state.update { it.copy(isLoading = false, errorMessage = result.message) }
        }
    }
}
