/*
 * Renders one detail line: a small secondary label above an emphasized value, with an optional
 * 32dp copy button at the trailing edge. The constructor captures the texts and flags, and
 * Content() must be called from a composable context. The button appears only when showEdit is
 * true and onCopy is non-null; otherwise the row shows text alone.
 */
package app.funds.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

internal class DetailRowContent(
    private val label: String,
    private val value: String,
    private val showEdit: Boolean,
    private val onCopy: (() -> Unit)?,
) {
    @Composable
    fun Content() {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all width left after the button, so a long value
            // wraps instead of pushing the button out of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    label,
                    style = MaterialTheme.typography.bodySmall,
                    color = AppColors.TextSecondary,
                    fontSize = 11.sp
                )
                Text(
                    value,
                    style = MaterialTheme.typography.bodyMedium,
                    color = AppColors.TextPrimary,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // Both conditions must hold: showEdit true with a null onCopy shows no button, and a
            // non-null onCopy with showEdit false shows none either.
            if (showEdit) {
                // The action button is only shown when a click handler is supplied
                if (onCopy != null) {
                    // onCopy can be passed straight to onClick because the null check smart-casts
                    // this private val to a non-null function.
                    IconButton(
                        onClick = onCopy,
                        modifier = Modifier.size(32.dp)
                    ) {
                        // The copy button is announced as "Copy".
                        Icon(Icons.Default.ContentCopy, contentDescription = "Copy")
                    }
                }
            }
        }
    }
}
