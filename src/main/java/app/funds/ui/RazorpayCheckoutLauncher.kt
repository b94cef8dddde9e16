/*
 * Opens Razorpay checkout for an order waiting in the UI state and returns at once if none is
 * waiting. The options JSON is built from the order and the user's profile, and any exception
 * during setup is shown as an error.
 */
package app.funds.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.State
import com.razorpay.Checkout
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update
import org.json.JSONObject

internal fun FundsViewModel.launchRazorpayCheckout(uiState: State<FundsUiState>, context: Context) {
    val orderData = uiState.value.razorpayOrderData ?: return
    // Clear the pending order data before opening checkout
    _uiState.update { it.copy(razorpayOrderData = null) }
    try {
        val checkout = Checkout()
        checkout.setKeyID(orderData.key)
        val options = JSONObject()
        options.put("name", "Demo Wallet")
        options.put("description", "Wallet Top-up")
        options.put("currency", "INR")
        options.put("amount", orderData.amount)
        options.put("order_id", orderData.orderId)
        val prefill = JSONObject()
        // A blank mobile falls back to a fixed number, which also feeds the synthetic e-mail
        // below.
        val phone = uiState.value.userMobile.ifBlank { "910000000000" }
        prefill.put("contact", phone)
        prefill.put("email", "$phone@demo-wallet.example")  // synthetic e-mail built from the phone number
        prefill.put("name", uiState.value.userFullName.ifBlank { "Player" })
        options.put("prefill", prefill)
        // The cast throws if context is not an Activity, and the catch turns that into an error
        // message.
        checkout.open(context as Activity, options)
    } catch (e: Exception) {
        showError("Error initializing Razorpay: ${e.message}")
    }
}
