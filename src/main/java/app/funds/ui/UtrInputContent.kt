/*
 * Renders the UTR entry step shown after a payment: an instruction line, an optional badge with
 * the paid amount, and a single-line outlined text field. The composable keeps no state of its
 * own. The caller owns the utr string and gets every edit through onUtrChange, so it must pass the
 * new value back as utr or the field will not change.
 */
package app.funds.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

// ── UTR Input Dialog (after payment) ──
@Composable
fun UtrInputContent(amount: Double?, utr: String, onUtrChange: (String) -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Payment completed! Please enter the UTR or Transaction Reference number for verification.",
            style = MaterialTheme.typography.bodyMedium,
            color = AppColors.textSecondary,
        )

        // The paid amount is only shown when it is known
        if (amount != null) {
            // The amount badge sits on a rounded surface tinted with the accent colour at 10%
            // alpha, and UtrAmountBadge draws the amount inside it.
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = AppColors.accent.copy(alpha = 0.1f),
            ) {
                UtrAmountBadge(amount)
            }
        }

        // The border uses the accent colour while focused and a 30% alpha textSecondary colour
        // otherwise; singleLine keeps the reference on one line.
        OutlinedTextField(
            value = utr,
            onValueChange = onUtrChange,
            modifier = Modifier.fillMaxWidth(),
            label = UtrFieldLambdas.label,
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColors.textPrimary,
                unfocusedTextColor = AppColors.textPrimary,
                focusedBorderColor = AppColors.accent,
                unfocusedBorderColor = AppColors.textSecondary.copy(alpha = 0.3f),
            ),
        )
    }
}
