package app.funds.ui

import android.util.Log
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update
import app.core.ApiResult

/**
 * UPI deposit API call.
 * Sets UI to loading, calls the backend via the repository, then updates UI with success or error.
 */
suspend fun UpiDepositCoroutine(viewModel: FundsViewModel, amount: Double, upiId: String, reference: String, description: String) {
	// Set loading state
	viewModel._uiState.update { it.copy(isLoading = true) }

	// Admin UPI ID from state, or null when blank
	val adminUpi = viewModel._uiState.value.adminUpiId.ifBlank { null }
	val couponCode = viewModel._uiState.value.pendingCouponCode
	val result = viewModel.repository.createUpiDeposit(amount = amount, utr = reference, payerName = viewModel._uiState.value.userFullName, payerUpi = upiId, remark = description, screenshot = "")

	when (result) {
		is ApiResult.Success -> {
			val data = result.data
			// The call itself can succeed while the backend reports success=false. That case shows
			// data.message and clears the pending payment and intent, so the flow does not resume.
			if (!data.success) {
				// Backend returned success=false
				viewModel._uiState.update {
					it.copy(
						isLoading = false,
						errorMessage = data.message,
						pendingDepositAmount = null,
						pendingUpiTxnRef = null
					)
				}
				return
			}
			// Success: update wallet
			val newBalance = data.newBalance
			// newBalance is optional. When it is absent, only the server fetch below updates the
			// wallet.
			if (newBalance != null) {
				viewModel.walletViewModel.setBalance(newBalance.toDouble())
			}
			// Sync wallet balance from server
			viewModel.refreshWallet()
			// A missing status counts as SUCCESS. Any other value, such as PENDING, still clears
			// the form but leaves isDepositSuccess false; the pending request is kept to check later.
			val status = data.status ?: "SUCCESS"
			val isRealSuccess = status == "SUCCESS"
			viewModel._uiState.update {
				it.copy(
					isLoading = false,
					depositAmount = "",
					selectedDepositMethod = null,
					isDepositSuccess = isRealSuccess,
					lastDepositAmount = amount,
					pendingDepositAmount = null,
					depositConfirmMessage = data.message,
					depositConfirmStatus = status,
					activeDepositRequestId = if (isRealSuccess) null else data.depositId,
					activeTransactionRef = if (isRealSuccess) null else reference,
					depositRemark = "",
					// Clear UPI intent launch on success
					pendingUpiTxnRef = null
				)
			}
		}
		is ApiResult.Failure -> {
			Log.e("FundsViewModel", "upiDeposit API error: ${result.message}")
			viewModel._uiState.update {
				it.copy(
					isLoading = false,
					errorMessage = result.message ?: "Network error. Please try again.",
					pendingDepositAmount = null,
					// Clear UPI intent launch on error
					pendingUpiTxnRef = null
				)
			}
		}
	}
}
