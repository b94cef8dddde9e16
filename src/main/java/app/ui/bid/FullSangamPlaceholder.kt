/*
 * Draws a grey hint while textState is empty, then always draws the inner text field passed in by
 * the field's decoration box, so typed text still appears once the hint is gone.
 */
package app.ui.bid

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
private fun FullSangamPlaceholder(
    textState: MutableState<String>,
    innerTextField: @Composable () -> Unit
) {
    if (textState.value.isEmpty()) {
        Text("Enter 3-digit p", color = Color(0xFF9E9E9E), fontSize = 13.sp, fontWeight = FontWeight.Normal)
    }
    innerTextField()
}
