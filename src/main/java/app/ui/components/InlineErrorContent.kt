/*
 * Shows an error message beside a Retry button inside the caller's column, both tinted with the
 * theme's error color. Pressing the button calls onRetry; the component holds no state of its own,
 * so the caller decides whether the row stays visible after a retry.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

class InlineErrorContent(
    val message: String,
    val onRetry: () -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Weight 1 gives the message all the width the button does not take, so a long message
            // wraps instead of pushing Retry off the row.
            Text(
                text = message, style = MaterialTheme.typography.bodySmall,
                color = AppColors.Error,
                modifier = Modifier.weight(1f)
            )
            TextButton(
                onClick = onRetry,
                colors = ButtonDefaults.textButtonColors(contentColor = AppColors.Error)
            ) {
                Text("Retry")
            }
        }

    }
}
