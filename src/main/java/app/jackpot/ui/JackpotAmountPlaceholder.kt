/*
 * Shows a grey amount-range hint only while the entered amount is empty, wrapped around a text
 * field's inner content.
 */
package app.jackpot.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class JackpotAmountPlaceholder(
    private val amount: String
) {
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        if (amount.length == 0) {
            Text(
                text = "₹10-₹10000",
                color = Color(0xFF9E9E9E),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
        }
        // Runs whether or not the hint shows, so the field stays editable once text is typed.
        innerTextField()
    }
}
