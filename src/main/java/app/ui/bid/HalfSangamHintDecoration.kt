/*
 * Decoration for a text field. When the shared text state holds an empty string, the placeholder
 * is drawn in normal weight at 12sp. The inner field is then drawn in every case.
 */
package app.ui.bid

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal class HalfSangamHintDecoration(val text: MutableState<String>, val placeholder: String) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        if (text.value.length == 0) {
            Text(
                text = placeholder,
                color = Color(4288585374L),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }
        // Called outside the empty check, so the field is still there after typing starts.
        innerTextField()
    }
}
