/*
 * Fills a submit button's row with either a spinner or an icon plus text, depending on the deposit
 * flow in FundsUiState.
 */
package app.funds.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Payment
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * state is a plain snapshot rather than a State, so a new instance must be built with the fresh
 * FundsUiState to show changes.
 */
class SubmitButtonContent(
    private val state: FundsUiState,
    private val mode: String,
    private val showAmount: Boolean
) {
    @Composable
    fun RowScope.invoke() {
        // Any one of the three loading flags replaces the whole icon-and-text row with the
        // spinner.
        if (state.isLoading || state.isPayULoading || state.isRazorpayLoading) {
            CircularProgressIndicator(Modifier.size(24.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // MANUAL_BANK maps to a bank icon and GATEWAY to a card icon; every other mode,
                // MANUAL_UPI included, gets the generic payment icon. The null argument is the
                // content description.
                Icon(
                    when (mode) {
                        "MANUAL_BANK" -> Icons.Default.AccountBalance
                        "GATEWAY" -> Icons.Default.CreditCard
                        else -> Icons.Default.Payment
                    },
                    null, Modifier.size(22.dp), Color.White
                )
                // showAmount wins over mode. For example, depositAmount "500" gives "Pay ₹500",
                // and an empty amount gives "Pay ₹0".
                Text(
                    text = if (showAmount) {
                        "Pay ₹${state.depositAmount.ifEmpty { "0" }}"
                    } else {
                        // Only MANUAL_UPI and MANUAL_BANK get a non-amount label; GATEWAY and any
                        // unknown mode fall back to the Pay text.
                        when (mode) {
                            "MANUAL_UPI" -> "Submit Payment"
                            "MANUAL_BANK" -> "Submit Transfer"
                            "GATEWAY" -> "Pay ₹${state.depositAmount.ifEmpty { "0" }}"
                            else -> "Pay ₹${state.depositAmount.ifEmpty { "0" }}"
                        }
                    },
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
