/*
 * Decoration box for the jodi digit text field: shows a grey "Jodi Digit" hint while inputNumber
 * is empty, then draws the real field.
 */
package app.ui.bid

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState

class JodiDigitPlaceholder(val uiState: State<BidUiState>) {
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        // Placeholder shown while the jodi digit field is empty
        if (uiState.value.inputNumber.length == 0) {
            Text(
                "Jodi Digit",
                color = Color(0xFF9E9E9E),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
        }
        // Called unconditionally, so the editable field is emitted whether or not the hint shows.
        // Skipping it would leave nothing to type into.
        innerTextField()
    }
}
