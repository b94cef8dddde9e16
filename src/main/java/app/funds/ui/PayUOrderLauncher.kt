/*
 * Turns pending PayU order data from the funds UI state into an Intent for PayUWebViewActivity and
 * starts it through an ActivityResultLauncher. The activity's result therefore returns to whoever
 * registered that launcher. The order is read through a State holder and cleared in the view model
 * before the launch.
 */
package app.funds.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State
import com.dorvatec.sattamatka.ui.payu.PayUWebViewActivity
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

// ─────────────────────────────────────────────────────────────────────────────
//  PAYU ORDER LAUNCHER
// ─────────────────────────────────────────────────────────────────────────────
class PayUOrderLauncher(
    private val uiState: State<FundsUiState>,
    private val viewModel: FundsViewModel,
    private val context: Context,
    private val navigator: ActivityResultLauncher<Intent>
) {
// Launches the PayU WebView when order data is available
    fun launchPayUOrder() {
        // Clearing comes before the launch, so a later call reads null and returns instead of
        // opening a second WebView for the same order.
        val order = uiState.value.payuOrderData ?: return
        // Clear order data once consumed
        viewModel._uiState.update { it.copy(payuOrderData = null) }

        val intent = Intent(context, PayUWebViewActivity::class.java)
        // Each missing order field is sent as an empty string, so the activity finds every string
        // extra present. is_test_mode is passed unchanged.
        intent.putExtra("merchant_key", order.merchantKey ?: "")
        intent.putExtra("txn_id", order.txnId ?: "")
        intent.putExtra("amount", order.amount ?: "")
        intent.putExtra("product_info", order.productInfo ?: "")
        intent.putExtra("first_name", order.firstName ?: "")
        intent.putExtra("email", order.email ?: "")
        intent.putExtra("phone", order.phone ?: "")
        intent.putExtra("surl", order.sUrl ?: "")
        intent.putExtra("furl", order.fUrl ?: "")
        intent.putExtra("hash", order.hash ?: "")
        intent.putExtra("is_test_mode", order.isTestMode)
        navigator.launch(intent)
    }
}
