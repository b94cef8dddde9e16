/*
 * Shows the confirmation card for a submitted withdrawal request: a centred "Amount" caption, the
 * amount in bold accent type with a rupee sign, and the given message in a rounded badge. It is
 * declared on ColumnScope, so it can only be called inside a Column, though it lays out its own
 * full-width Column.
 */
package app.funds.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

// ── Withdrawal Request Success Dialog ──
@Composable
fun ColumnScope.WithdrawSuccessCardContent(amount: Double, message: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Amount",
            style = MaterialTheme.typography.labelMedium,
            color = AppColors.textSecondary,
        )
        Spacer(Modifier.height(4.dp))
        // "%,.0f" groups thousands and rounds away the fraction, so 12345.6 shows as ₹12,346;
        // String.format uses the default locale, so separators follow the device.
        Text(
            text = "\u20B9${
                String.format(
                    "%,.0f",
                    amount
                )
            }",
            style = MaterialTheme.typography.headlineMedium,
            color = AppColors.accent,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(8.dp))
        // The badge has 20dp corners at 10% accent tint, and WithdrawMessageBadge draws the
        // message inside it.
        Surface(
            shape = RoundedCornerShape(20.dp),
            color = AppColors.accent.copy(alpha = 0.1f),
        ) {
            WithdrawMessageBadge(message)
        }
    }
}
