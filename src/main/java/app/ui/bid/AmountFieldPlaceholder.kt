package app.ui.bid

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Decoration box for the amount input field: shows the allowed range while the field is empty.
 */
class AmountFieldPlaceholder(
    private val amountState: MutableState<String>
) {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        if (amountState.value.isEmpty()) {
            Text(
                text = "₹10-₹10000",
                color = Color(0xFF9E9E9E),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
        }
        // The decoration box must call innerTextField exactly once, including while the
        // placeholder shows, or the field cannot display or take input.
        innerTextField()
    }
}
