/*
 * Validates the entered deposit amount against the state's limits, saves a new transaction
 * reference and the amount in the UI state, then builds a UPI intent and launches it. If launching
 * throws, an intent with no package is rebuilt from the saved values; if that also fails, a toast
 * is shown. Validation and build errors go to errorMessage instead.
 */
package app.funds.ui

import android.content.Context
import android.util.Log
import android.widget.Toast
import app.payment.util.UpiIntentBuilder
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import kotlinx.coroutines.flow.update

/**
 * Build UPI intent and launch an external UPI app.
 */
internal suspend fun FundsViewModel.startUpiPayment(
    upiId: String,
    name: String,
    note: String,
    launcher: ActivityResultLauncher<Intent>,
    context: Context,
) {
    val amountVal = _uiState.value.depositAmount.toDoubleOrNull()
    if (amountVal == null) {
        _uiState.update { it.copy(errorMessage = "Invalid amount") }
        return
    }
    // The limits are inclusive: with minDeposit 100.0, an amount of 100 passes and 50 is rejected
    // with "Minimum deposit is ₹100".
    if (amountVal < _uiState.value.minDeposit) {
        _uiState.update {
            it.copy(errorMessage = "Minimum deposit is ₹${_uiState.value.minDeposit.toInt()}")
        }
        return
    }
    if (amountVal > _uiState.value.maxDeposit) {
        _uiState.update {
            it.copy(errorMessage = "Maximum deposit is ₹${_uiState.value.maxDeposit.toInt()}")
        }
        return
    }

    val txnId = UpiIntentBuilder.generateTxnId()
    val actualUpiId = upiId
    // This must run before any intent is built, because buildFallbackIntent reads
    // lastDepositAmount and transactionId back from this state.
    _uiState.update {
        // The coupon code is kept only when the state marks it valid and it is not blank;
        // otherwise pendingCouponCode is set to null.
        it.copy(
            depositUpiId = actualUpiId,
            transactionId = txnId,
            lastDepositAmount = amountVal,
            pendingCouponCode = if (_uiState.value.isCouponValid) _uiState.value.couponCode.takeIf { c -> c.isNotBlank() } else null,
        )
    }

    val built = UpiIntentBuilder.buildUpiIntent(
        amount = amountVal,
        upiId = upiId,
        payeeName = name,
        transactionId = txnId,
        packageName = note,
    )
    built.fold(
        onSuccess = { intent ->
            try {
                launcher.launch(intent)
            } catch (e: Exception) {
                // fallback: generic intent
                try {
                    // Any exception from building or launching the fallback, including getOrThrow
                    // on a failed build, ends in the toast below.
                    launcher.launch(buildFallbackIntent(upiId, name))
                } catch (e2: Exception) {
                    Toast.makeText(context, "No UPI app found", Toast.LENGTH_LONG).show()
                }
            }
        },
        onFailure = { e ->
            Log.e("FundsViewModel", "Failed to build UPI intent: ${e.message}")
            _uiState.update {
                it.copy(errorMessage = "Payment setup failed. Please try again.")
            }
        },
    )
}

/**
 * The same payment without a chosen app: no package, so the system lets the payer pick any UPI
 * app. Amount and reference are the ones just stored for this payment.
 */
private fun FundsViewModel.buildFallbackIntent(upiId: String, name: String): Intent =
    UpiIntentBuilder.buildUpiIntent(
        amount = _uiState.value.lastDepositAmount ?: 0.0,
        upiId = upiId,
        payeeName = name,
        transactionId = _uiState.value.transactionId,
        packageName = null,
    ).getOrThrow()
