package app.funds.ui

import app.common.result.Result
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun FundsViewModel.verifyPayU(txnId: String, productInfo: String, hash: String) {
    _uiState.update { it.copy(isVerifying = true) }
    when (val result = repository.verifyPayU(txnId, productInfo, hash, null)) {
        is Result.Success -> {
            val verifyResponse = result.data
            if (verifyResponse.status == "SUCCESS") {
                // Apply the server's new balance when present
                verifyResponse.newBalance?.let { walletViewModel.addFunds(it.toDouble()) }
                refreshWallet()
                // _uiState.value is read while building the copy, before depositAmount is cleared,
                // so lastDepositAmount keeps the entered amount. A non-numeric entry gives null.
                _uiState.update { it.copy(isVerifying = false, isSuccess = true, payuPaymentData = null, verificationStatus = "SUCCESS", verificationMessage = verifyResponse.message ?: "Payment successful!", depositAmount = "", lastDepositMethod = "PayU", lastDepositAmount = _uiState.value.depositAmount.toDoubleOrNull()) }
            } else if (verifyResponse.status == "PENDING") {
                // A pending status is not a success: isSuccess stays unset, yet the entered amount
                // is still cleared.
                _uiState.update { it.copy(isVerifying = false, depositAmount = "", verificationStatus = "PENDING", verificationMessage = verifyResponse.message ?: "Payment is being verified. Please wait.") }
            } else { // any other status
                _uiState.update { it.copy(isVerifying = false, error = verifyResponse.message ?: "Payment failed") }
            }
        }
        is Result.Failure -> _uiState.update { it.copy(isVerifying = false, error = result.message ?: "Verification failed. Contact support.") }
    }
}
