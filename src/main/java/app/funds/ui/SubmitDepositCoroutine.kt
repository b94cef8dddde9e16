/*
 * Submits a manual deposit of amount, payee UPI, UTR, note and remarks through the repository,
 * with loading shown during the call. On success it clears the deposit form fields and records the
 * amount and method of this deposit. On failure it stops loading and stores the error message.
 */
package app.funds.ui

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import app.core.ApiResult as Result2
import kotlinx.coroutines.flow.update

suspend fun submitDepositCoroutine(
    viewModel: FundsViewModel,
    amount: Double,
    payeeUpi: String,
    utrNumber: String,
    note: String,
    remarks: String
) {
    viewModel._uiState.update { it.copy(isLoading = true) }
    when (val result = viewModel.repository.deposit(amount, payeeUpi, utrNumber, note, remarks)) {
        is Result2.Success -> {
            viewModel.clearDepositState()
            // lastDepositAmount comes from the amount argument, not from the reply. The success
            // data is not read here.
            viewModel._uiState.update {
                it.copy(
                    isLoading = false,
                    depositUpiId = "",
                    selectedDepositMethod = null,
                    depositTxnRef = "",
                    depositRemark = "",
                    isDepositSuccess = true,
                    lastDepositAmount = amount,
                    // Keep the method the request was submitted with before the selection is cleared
                    lastDepositMethod = viewModel._uiState.value.selectedDepositMethod
                )
            }
        }
        is Result2.Failure -> {
            viewModel._uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
        }
    }
}
