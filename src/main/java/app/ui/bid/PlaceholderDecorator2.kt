/*
 * Decoration box for a text field that shows a grey amount-range hint while the field is empty,
 * then draws the field itself.
 */
package app.ui.bid

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun PlaceholderDecorator2(
    textState: MutableState<String>,
    innerTextField: @Composable () -> Unit
) {
    // The hint appears only for an empty string; one typed character hides it on the next
    // recomposition.
    if (textState.value.isEmpty()) {
        Text(
            text = "₹10-₹10000",
            color = Color(0xFF9E9E9E),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal
        )
    }
    innerTextField()
}
