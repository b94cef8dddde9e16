/*
 * Confirms a Razorpay payment with the server using the ids and signature from checkout, then
 * updates the funds state from the response's boolean success flag. On success it applies any
 * returned balance, refreshes the wallet and records the deposit; otherwise it sets an error.
 */
package app.funds.ui

import app.core.ApiResult as Result
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun FundsViewModel.verifyRazorpay(paymentId: String, orderId: String, signature: String) {
    _uiState.update { it.copy(isLoading = true) }
    when (val result = repository.verifyRazorpay(paymentId, orderId, signature)) {
        is Result.Success -> {
            val verifyResponse = result.data
            if (verifyResponse.success) {
                // Apply the server's new balance when present
                verifyResponse.newBalance?.let { walletViewModel.setBalance(it.toDouble()) }
                refreshWallet()
                // The recorded amount is parsed from depositAmount before this same copy clears
                // it, and payuOrderData is cleared here too.
                _uiState.update { it.copy(isLoading = false, isDepositSuccess = true, payuOrderData = null, depositConfirmStatus = "SUCCESS", depositConfirmMessage = verifyResponse.message ?: "Payment successful!", depositAmount = "", lastDepositMethod = "Razorpay", lastDepositAmount = _uiState.value.depositAmount.toDoubleOrNull()) }
            } else _uiState.update { it.copy(isLoading = false, errorMessage = verifyResponse.message ?: "Payment failed") }
        }
        is Result.Failure -> _uiState.update { it.copy(isLoading = false, errorMessage = result.message ?: "Verification failed. Contact support.") }
    }
}
