/*
 * Draws the decoration for the withdraw amount field: a faded, extra-bold 34sp "0" hint while
 * withdrawAmount in FundsUiState is empty, with the live field drawn over it. Unlike the deposit
 * version, it takes the emptiness check from the shared UI state rather than from a passed string.
 * So the hint follows whatever amount the state holds.
 */
package app.funds.ui

import com.dorvatec.sattamatka.ui.theme.AppTheme

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Decoration box of the withdraw amount field: shows a faded "0" placeholder
 * while the entered amount is empty.
 */
@Composable
fun WithdrawInnerTextFieldContent(
    uiState: State<FundsUiState>,
    innerTextField: @Composable () -> Unit,
) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // Reading uiState.value here recomposes on every withdrawAmount change; the hint vanishes
        // as soon as, say, "1" is stored.
        if (uiState.value.withdrawAmount.isEmpty()) {
            Text(
                text = "0", style = TextStyle(
                    color = AppTheme.AppColors.accent.copy(alpha = 0.3f),
                    fontSize = 34.sp,
                    fontWeight = FontWeight.ExtraBold,
                ),
            )
        }
        // Drawn last so the field sits above the hint and stays editable.
        innerTextField()
    }
}
