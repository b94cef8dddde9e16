/*
 * Shows the current auth error message as centered, error-colored small text that spans the
 * column's width.
 */
package app.ui.auth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppTheme

@Composable
fun ColumnScope.StatusMessageContent(
    state: State<AuthUiState>
) {
    // Reading state.value here makes this recompose when the state changes, and a null
    // errorMessage shows as an empty string.
    val message =
        state.value.errorMessage ?: ""

    // The Text is always emitted, so its 12dp padding and one empty line keep space reserved even
    // when there is no message.
    Text(
        text = message,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(12.dp),
        color =
            AppTheme.AppColors.errorText,
        textAlign =
            TextAlign.Center,
        style =
            MaterialTheme.typography.bodySmall
    )
}
