/*
 * Draws a grey rupee-range placeholder while hint is empty, and always draws the caller's inner
 * text field after it.
 */
package app.ui.bid

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun AmountRangeLabel(
    hint: String,
    minAmount: Int,
    maxAmount: Int,
    innerTextField: @Composable () -> Unit,
) {
    if (hint.isEmpty()) {
        // With minAmount 10 and maxAmount 5000 this shows "₹10-₹5000"; any non-empty hint hides
        // it.
        Text(
            text = "₹$minAmount-₹$maxAmount",
            color = Color(0xFF9E9E9E),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
        )
    }
    innerTextField()
}
