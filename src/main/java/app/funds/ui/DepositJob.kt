/*
 * Runs one gateway deposit step against FundsViewModel's state. It marks the order as loading and
 * asks the repository for an order with a fresh transaction id. It then records either the order
 * or the error.
 */
package app.funds.ui

import app.core.ApiResult
import app.payment.util.UpiIntentBuilder
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

/**
 * Opens a Razorpay order for the amount (api/razorpay/create-order); the deposit screen opens the
 * checkout once razorpayOrderData is set. Only a validated coupon goes with the order.
 */
suspend fun DepositJob(viewModel: FundsViewModel, amount: Double) {
    // Clearing razorpayError first keeps an earlier failure from showing while this request runs.
    viewModel._uiState.update { it.copy(isRazorpayLoading = true, razorpayError = null) }
    val state = viewModel._uiState.value
    // A code that was typed but not yet validated is left out.
    val couponCode = if (state.isCouponValid && state.couponCode.isNotBlank()) state.couponCode else null
    when (val result = viewModel.repository.createRazorpayOrder(amount, UpiIntentBuilder.generateTxnId(), couponCode)) {
        is ApiResult.Success -> {
            // Because it starts before razorpayOrderData is set, the result observer is in place
            // when the checkout opens.
            viewModel.observePaymentResultsOnce()
            viewModel._uiState.update {
                it.copy(isRazorpayLoading = false, razorpayOrderData = result.data, lastDepositMethod = "RAZORPAY")
            }
        }
        is ApiResult.Failure -> viewModel._uiState.update {
            it.copy(isRazorpayLoading = false, razorpayError = result.message, errorMessage = result.message)
        }
    }
}
