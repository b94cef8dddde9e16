/*
 * Shows the change-PIN error message from the UI state as centred, bold 12.5sp text in the theme's
 * error colour.
 */
package app.ui.auth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.errorText as ErrorTextColor

@Composable
fun ColumnScope.ValidationTextFirst(uiState: State<ChangePasswordUiState>) {
    // The !! means this must be shown only while errorMessage is non-null; otherwise it throws a
    // NullPointerException.
    Text(
        text = uiState.value.errorMessage!!,
        modifier = Modifier.padding(12.dp),
        color = ErrorTextColor,
        fontSize = 12.5.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}
