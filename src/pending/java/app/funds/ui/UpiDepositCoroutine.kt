package app.funds.ui

import android.util.Log
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update
import network.ApiResult

/**
 * UPI deposit API call.
 * Sets UI to loading, calls the backend via the repository, then updates UI with success or error.
 */
suspend fun UpiDepositCoroutine(viewModel: FundsViewModel, amount: Double, upiId: String, reference: String, description: String) {
	// Set loading state
	viewModel._uiState.update { it.copy(isDepositLoading = true) }

	// Admin UPI ID from state, or null when blank
	val adminUpi = viewModel._uiState.value.adminUpiId.ifBlank { null }
	val couponCode = viewModel._uiState.value.pendingCouponCode
	val result = viewModel.fundsRepository.upiDeposit(amount = amount, upiId = upiId, reference = reference, description = description, adminUpiId = adminUpi, couponCode = couponCode)

	when (result) {
		is ApiResult.Success -> {
			val data = result.data
			// The call itself can succeed while the backend reports success=false. That case shows
			// data.message and clears the pending payment and intent, so the flow does not resume.
			if (!data.success) {
				// Backend returned success=false
				viewModel._uiState.update {
					it.copy(
						isDepositLoading = false,
						errorMessage = data.message,
						pendingUpiPayment = null,
						upiIntentLaunch = null
					)
				}
				return
			}
			// Success: update wallet
			val newBalance = data.newBalance
			// newBalance is optional. When it is absent, only the server fetch below updates the
			// wallet.
			if (newBalance != null) {
				viewModel.userPreferences.addFunds(newBalance.toDouble())
			}
			// Sync wallet balance from server
			viewModel.fetchWalletBalanceFromServer()
			// A missing status counts as SUCCESS. Any other value, such as PENDING, still clears
			// the form but leaves depositSuccess false.
			val status = data.status ?: "SUCCESS"
			val isRealSuccess = status == "SUCCESS"
			viewModel._uiState.update {
				it.copy(
					isDepositLoading = false,
					depositAmount = "",
					selectedUpiApp = null,
					depositSuccess = isRealSuccess,
					depositTotalCredited = amount,
					pendingUpiPayment = null,
					depositMessage = data.message,
					depositStatus = status,
					depositNote = null,
					// Clear UPI intent launch on success
					upiIntentLaunch = null
				)
			}
		}
		is ApiResult.Failure -> {
			Log.e("FundsViewModel", "upiDeposit API error: ${result.message}")
			viewModel._uiState.update {
				it.copy(
					isDepositLoading = false,
					errorMessage = result.message ?: "Network error. Please try again.",
					pendingUpiPayment = null,
					// Clear UPI intent launch on error
					upiIntentLaunch = null
				)
			}
		}
	}
}
