/*
 * Serves as text-field decoration for SP Motor digit entry: a grey hint is drawn while digitInput
 * is empty, followed by the editable field.
 */
package app.ui.bid

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorState

@Composable
fun SpMotorInputField(
    innerTextField: @Composable () -> Unit,
    state: SpMotorState
) {
    // Placeholder shown while the digit field is empty
    if (state.digitInput.isEmpty()) {
        Text(
            "e.g. 123",
            color = Color(0xFF9E9E9E),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal
        )
    }
    // innerTextField must be called on every composition, or the editable text itself would not
    // appear.
    innerTextField()
}
