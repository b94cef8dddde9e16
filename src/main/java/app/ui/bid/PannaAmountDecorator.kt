package app.ui.bid

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Decoration box for the amount cell: shows the allowed range as a hint while the field is empty.
internal fun pannaAmountDecorationBox(
    value: String,
    minAmount: Int,
    maxAmount: Int
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    if (value.isEmpty()) {
        // The hint shows only while value is empty. For example, min 10 and max 1000 show
        // "₹10-₹1000".
        Text(
            text = "₹$minAmount-₹$maxAmount",
            color = Color(0xFF9E9E9E),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal
        )
    }
    innerTextField()
}
