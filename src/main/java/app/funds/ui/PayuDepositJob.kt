/*
 * Requests a PayU order for the given amount and writes the outcome into the view model's shared
 * UI state. Loading is set and the old PayU error is cleared first, then the order data or the
 * failure message is stored.
 */
package app.funds.ui

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update
import app.core.ApiResult

// ==================== DEPOSIT WALLET ==================== //
suspend fun PayuDepositJob(viewModel: FundsViewModel, amount: Double) {
	viewModel._uiState.update { it.copy(isPayULoading = true, payuError = null) }
	// A coupon is sent only when it is marked valid and is not blank; otherwise null is sent.
	val couponCode = if (viewModel._uiState.value.isCouponValid && !viewModel._uiState.value.couponCode.isBlank()) {
		viewModel._uiState.value.couponCode
	} else null
	// A blank user name is sent as null.
	when (val result = viewModel.repository.createPayUOrder(amount, viewModel._uiState.value.userFullName.ifBlank { null }, couponCode)) {
		is ApiResult.Success -> {
			viewModel._uiState.update {
				it.copy(
					isPayULoading = false,
					payuOrderData = result.data
				)
			}
		}
		is ApiResult.Failure -> {
			// payuOrderData keeps its earlier value. The message goes both to errorMessage for
			// the snackbar and to payuError.
			viewModel._uiState.update {
				it.copy(
					errorMessage = result.message,
					isPayULoading = false,
					payuError = result.message
				)
			}
		}
	}
}
