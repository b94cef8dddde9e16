/*
 * Confirms a PayU deposit with the server and maps the result onto the funds screen state. The
 * amount sent is whatever depositAmount holds in the state at call time. On SUCCESS the wallet
 * balance is updated and the deposit recorded, PENDING clears the amount and sets a pending
 * confirmation, and any other status only sets an error.
 */
package app.funds.ui

import app.core.ApiResult as Result
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun FundsViewModel.verifyPayU(txnId: String, status: String, mihpayid: String) {
    _uiState.update { it.copy(isLoading = true) }
    when (val result = repository.verifyPayU(txnId, _uiState.value.depositAmount, mihpayid, status)) {
        is Result.Success -> {
            val verifyResponse = result.data
            if (verifyResponse.status == "SUCCESS") {
                // Apply the server's new balance when present
                verifyResponse.newBalance?.let { walletViewModel.setBalance(it.toDouble()) }
                refreshWallet()
                // lastDepositAmount is parsed before this same copy clears depositAmount, so "500"
                // is recorded as 500.0 and a non-numeric amount as null.
                _uiState.update { it.copy(isLoading = false, isDepositSuccess = true, payuOrderData = null, depositConfirmStatus = "SUCCESS", depositConfirmMessage = verifyResponse.message ?: "Payment successful!", depositAmount = "", lastDepositMethod = "PayU", lastDepositAmount = _uiState.value.depositAmount.toDoubleOrNull()) }
            } else if (verifyResponse.status == "PENDING") {
                // PENDING leaves isDepositSuccess and the last-deposit fields as they were.
                _uiState.update { it.copy(isLoading = false, depositAmount = "", depositConfirmStatus = "PENDING", depositConfirmMessage = verifyResponse.message ?: "Payment is being verified. Please wait.") }
            } else { // any other status
                _uiState.update { it.copy(isLoading = false, errorMessage = verifyResponse.message ?: "Payment failed") }
            }
        }
        is Result.Failure -> _uiState.update { it.copy(isLoading = false, errorMessage = result.message ?: "Verification failed. Contact support.") }
    }
}
