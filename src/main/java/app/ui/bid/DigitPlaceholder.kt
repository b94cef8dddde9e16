/*
 * Builds a text field decoration that shows a grey "e.g. 123" hint while the digit input in the
 * given state is empty.
 */
package app.ui.bid

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState

private fun DigitPlaceholder(
    uiState: DpMotorState
): @Composable (innerTextField: @Composable () -> Unit) -> Unit {
    return (@Composable { innerTextField ->
        if (uiState.digitInput.isEmpty()) {
            Text(
                text = "e.g. 123",
                color = Color(0xFF9E9E9E),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
        }
        // Called on every path, so the field's own text shows whether or not the hint does.
        innerTextField()
    })
}
