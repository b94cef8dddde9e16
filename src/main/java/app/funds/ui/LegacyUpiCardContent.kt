/*
 * Draws a UPI payment card as a padded column with 12dp gaps. A header row pairs a round "UPI"
 * badge with a title and a subtitle. The subtitle tells whether the payment is credited instantly
 * or needs UTR verification. Below the header, a detail row shows the payee UPI id and a reference
 * that can be copied. The card reads no state of its own: the caller supplies the ids, the
 * clipboard and the credit mode.
 */
package app.funds.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppTheme

@Composable
fun ColumnScope.LegacyUpiCardContent(
    upiId: String,
    referenceText: String,
    clipboardManager: ClipboardManager,
    isInstantCredit: Boolean
) {
    // The padding comes from a new Modifier rather than a parameter, so callers cannot change the
    // 16dp inset or the 12dp spacing.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // A 44dp circle filled with the accent colour at 15% alpha, behind accent-coloured
            // text, gives a tinted badge whose label stays at full strength.
            Surface(
                modifier = Modifier.size(44.dp),
                shape = CircleShape,
                color = AppTheme.AppColors.accent.copy(alpha = 0.15f)
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Text(
                        text = "UPI",
                        color = AppTheme.AppColors.accent,
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            Column {
                Text(
                    text = "Pay via UPI",
                    color = AppTheme.AppColors.textPrimary,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold
                )
                // isInstantCredit changes only this subtitle text. Both cases use the same layout
                // and styles.
                Text(
                    text = if (isInstantCredit) "Instant credit after payment" else "UTR verification required",
                    color = AppTheme.AppColors.textSecondary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        // The label includes upiId, but the copy action puts referenceText on the clipboard.
        // setText takes an AnnotatedString, so the plain string is wrapped first.
        detailRow(
            label = "Pay to: $upiId",
            value = referenceText,
            isCopyable = true,
            onCopyClick = { clipboardManager.setText(AnnotatedString(referenceText)) }
        )
    }
}
