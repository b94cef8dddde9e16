package app.funds.ui

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update
import app.core.ApiResult

/**
 * Calls the UPI deposit API and updates UI state (loading, error, success).
 */
suspend fun UpiDepositStatusCoroutine(viewModel: FundsViewModel, amount: Double, upiId: String, reference: String, description: String) {
	viewModel._uiState.update {
		it.copy(isLoading = true)
	}
	val adminUpi = viewModel._uiState.value.adminUpiId.ifBlank { null }
	val couponCode = viewModel._uiState.value.pendingCouponCode
	// Same request as UpiDepositCoroutine, but a Failure shows a fixed message instead of
	// result.message. Success leaves selectedDepositMethod, depositConfirmMessage and depositRemark unchanged.
	when (val result = viewModel.repository.createUpiDeposit(amount = amount, utr = reference, payerName = viewModel._uiState.value.userFullName, payerUpi = upiId, remark = description, screenshot = "")) {
		is ApiResult.Success -> {
			val data = result.data
			if (!data.success) {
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
			data.newBalance?.let { newBalance ->
				viewModel.walletViewModel.setBalance(newBalance.toDouble())
			}
			viewModel.refreshWallet()
			// A null status counts as SUCCESS. The same default is stored in depositConfirmStatus so the
			// status snackbar fires.
			val isRealSuccess = (data.status ?: "SUCCESS") == "SUCCESS"
			viewModel._uiState.update {
				it.copy(
					isLoading = false,
					depositAmount = "",
					isDepositSuccess = isRealSuccess,
					lastDepositAmount = amount,
					pendingDepositAmount = null,
					depositConfirmStatus = data.status ?: "SUCCESS",
					activeDepositRequestId = if (isRealSuccess) null else data.depositId,
					activeTransactionRef = if (isRealSuccess) null else reference,
					pendingUpiTxnRef = null
				)
			}
		}
		is ApiResult.Failure -> {
			viewModel._uiState.update {
				it.copy(
					isLoading = false,
					errorMessage = "Payment status unclear. Contact support if amount was deducted.",
					pendingDepositAmount = null,
					pendingUpiTxnRef = null
				)
			}
		}
	}
}
