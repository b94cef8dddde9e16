package app.funds.ui

import androidx.lifecycle.viewModelScope
import app.payment.util.ErrorResult
import app.payment.util.PaymentEvents.PaymentResult
import app.payment.util.PaymentSuccess
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Routes each payment result from the flow to the funds view model: a success starts Razorpay
 * verification with its ids and signature, and an error shows its description.
 */
internal class PaymentResultCollector(private val viewModel: FundsViewModel) : FlowCollector<PaymentResult> {
    override suspend fun emit(value: PaymentResult) {
        when (value) {
            is PaymentSuccess -> {
                val id = value.paymentId
                val orderId = value.orderId
                val signature = value.signature
                // Verification runs in its own coroutine on viewModelScope, so emit returns
                // without waiting for the network call.
                viewModel.viewModelScope.launch {
                    viewModel.verifyRazorpay(id, orderId, signature)
                }
            }
            is ErrorResult -> {
                viewModel.showError(value.description)
            }
        }
    }
}
