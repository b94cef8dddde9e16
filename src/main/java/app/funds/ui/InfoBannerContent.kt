/*
 * Shows a one-line payment hint whose icon, tint and message all follow isSuccess. When it is
 * true, a check icon and success-tinted text say the amount is credited instantly after payment.
 * Otherwise, an info icon and error-tinted text say a UTR must be entered for verification after
 * payment.
 */
package app.funds.ui

import com.dorvatec.sattamatka.ui.theme.AppColors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class InfoBannerContent(
    private val isSuccess: Boolean
) {
    @Composable
    fun Content() {

        // The row does not fill its width, so it takes only the space its content needs, up to
        // what the parent allows.
        Row(
            modifier = Modifier
                .padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative. Screen readers rely on the
            // message text alone.
            Icon(
                imageVector = if (isSuccess) Icons.Default.CheckCircle else Icons.Default.Info,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (isSuccess) AppColors.success else AppColors.error
            )

            // lineHeight keeps lines evenly spaced when the message wraps onto several lines.
            Text(
                text = if (isSuccess) {
                    "Amount will be credited instantly after successful payment"
                } else {
                    "After payment, you'll need to enter UTR for verification"
                },
                style = MaterialTheme.typography.bodySmall,
                color = if (isSuccess) {
                    AppColors.success
                } else {
                    AppColors.error
                },
                lineHeight = 18.sp
            )
        }
    }
}
