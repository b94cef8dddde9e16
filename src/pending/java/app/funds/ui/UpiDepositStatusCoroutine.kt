package app.funds.ui

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update
import network.ApiResult

/**
 * Calls the UPI deposit API and updates UI state (loading, error, success).
 */
suspend fun UpiDepositStatusCoroutine(viewModel: FundsViewModel, amount: Double, upiId: String, reference: String, description: String) {
	viewModel._uiState.update {
		it.copy(isDepositLoading = true)
	}
	val adminUpi = viewModel._uiState.value.adminUpiId.ifBlank { null }
	val couponCode = viewModel._uiState.value.pendingCouponCode
	// Same request as UpiDepositCoroutine, but a Failure shows a fixed message instead of
	// result.message. Success leaves selectedUpiApp, depositMessage and depositNote unchanged.
	when (val result = viewModel.fundsRepository.upiDeposit(amount = amount, upiId = upiId, reference = reference, description = description, adminUpiId = adminUpi, couponCode = couponCode)) {
		is ApiResult.Success -> {
			val data = result.data
			if (!data.success) {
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
			data.newBalance?.let { newBalance ->
				viewModel.userPreferences.addFunds(newBalance.toDouble())
			}
			viewModel.fetchWalletBalanceFromServer()
			// A null status counts as SUCCESS. The same default is stored in depositStatus so the
			// status snackbar fires.
			val isRealSuccess = (data.status ?: "SUCCESS") == "SUCCESS"
			viewModel._uiState.update {
				it.copy(
					isDepositLoading = false,
					depositAmount = "",
					depositSuccess = isRealSuccess,
					depositTotalCredited = amount,
					pendingUpiPayment = null,
					depositStatus = data.status ?: "SUCCESS",
					upiIntentLaunch = null
				)
			}
		}
		is ApiResult.Failure -> {
			viewModel._uiState.update {
				it.copy(
					isDepositLoading = false,
					errorMessage = "Payment status unclear. Contact support if amount was deducted.",
					pendingUpiPayment = null,
					upiIntentLaunch = null
				)
			}
		}
	}
}
