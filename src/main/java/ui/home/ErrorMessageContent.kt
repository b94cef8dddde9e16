/*
 * Shows an error string as padded text in the app's accent colour with the theme's bodyMedium
 * style; it can be called only within a column's scope.
 */
package ui.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
fun ColumnScope.ErrorMessageContent(errorMessage: String) {
    Text(
        text = errorMessage,
        modifier = Modifier.padding(16.dp),
        color = AppColors.accentColor,
        style = MaterialTheme.typography.bodyMedium
    )
}
