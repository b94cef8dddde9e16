package app.funds.ui

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update
import network.ApiResult

// ==================== DEPOSIT WALLET ==================== //
suspend fun PayuDepositJob(viewModel: FundsViewModel, amount: Double) {
	viewModel._uiState.update { it.copy(isPayuOrderCreating = true, payuOrderCreateError = null) }
	// Only a validated, non-blank coupon is sent. Otherwise the order is created without one.
	val couponCode = if (viewModel._uiState.value.isCouponValid && !viewModel._uiState.value.couponCode.isBlank()) {
		viewModel._uiState.value.couponCode
	} else null
	when (val result = viewModel.fundsRepository.createPayuOrder(amount, null, couponCode)) {
		is ApiResult.Success -> {
			viewModel._uiState.update {
				it.copy(
					isPayuOrderCreating = false,
					payuOrderCreated = result.data
				)
			}
		}
		is ApiResult.Failure -> {
			// payuOrderCreated keeps its earlier value. The message goes both to errorMessage for
			// the snackbar and to payuOrderCreateError.
			viewModel._uiState.update {
				it.copy(
					errorMessage = result.message,
					isPayuOrderCreating = false,
					payuOrderCreateError = result.message
				)
			}
		}
	}
}
