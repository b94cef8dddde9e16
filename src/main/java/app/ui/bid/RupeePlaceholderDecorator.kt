/*
 * Decorates a text field. While the entered amount is empty, it draws a grey hint with the minimum
 * and maximum bet in rupees. It then always draws the inner field.
 */
package app.ui.bid

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState

@Composable
fun RupeePlaceholderDecorator(
    uiState: State<BidUiState>,
    innerTextField: @Composable () -> Unit
) {
    // Shows the allowed bet range while the amount field is empty
    if (uiState.value.inputAmount.isEmpty()) {
        // toInt truncates, so a minimum of 10.5 shows as ₹10.
        Text(
            text = "₹${uiState.value.minBetAmount.toInt()}-₹${uiState.value.maxBetAmount.toInt()}",
            color = Color(0xFF9E9E9E),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal
        )
    }
    innerTextField()
}
