/*
 * Decoration-box content for a jodi text field: it shows a grey "Jodi Digit" hint while the UI
 * state's inputNumber is empty, and it draws the field's own text in every case.
 */
package app.ui.bid

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState

class JodiPlaceholderContent(val textState: State<BidUiState>) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Because the hint depends on textState.value, it disappears as soon as inputNumber holds
        // at least one character.
        if (textState.value.inputNumber.isEmpty()) {
            Text(
                text = "Jodi Digit",
                color = Color(0xFF9E9E9E),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
        }
        innerTextField()
    }
}
