/*
 * Supplies the decoration for a text field: a grey "₹10-₹10000" hint appears only while the text
 * is empty.
 */
package app.starline

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun AmountPlaceholderContent(
    text: String,
    innerTextField: @Composable () -> Unit,
) {
    if (text.isEmpty()) {
        Text(
            "₹10-₹10000",
            color = Color(0xFF9E9E9E),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal
        )
    }
    // The real field is drawn in both cases, after the hint, so the user can always type.
    innerTextField()
}
