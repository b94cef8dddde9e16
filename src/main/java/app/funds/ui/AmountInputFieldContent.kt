/*
 * Draws the decoration for a deposit amount text field, matching the innerTextField slot of a
 * decoration box: a faded, extra-bold 26sp "0" hint sits behind the live field while [value] is
 * empty. The caller passes the field's current text and the inner field lambda.
 */
package app.funds.ui

import com.dorvatec.sattamatka.ui.theme.AppTheme

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Decoration box of the deposit amount field: shows a faded "0" placeholder
 * while [value] is empty.
 */
@Composable
fun AmountInputFieldContent(
    value: String,
    innerTextField: @Composable () -> Unit,
) {
    // TopStart alignment stacks the hint and the inner field at the same corner, so typed text
    // appears where the hint was.
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // The hint is shown only for an empty string; a single typed character such as "5" removes
        // it.
        if (value.isEmpty()) {
            Text(
                text = "0",
                style = TextStyle(
                    color = AppTheme.AppColors.accent.copy(alpha = 0.3f),
                    fontSize = 26.sp,
                    fontWeight = FontWeight.ExtraBold,
                ),
            )
        }
        // Drawn after the hint so the field sits on top, and a decoration box must call it for the
        // field to be editable.
        innerTextField()
    }
}
