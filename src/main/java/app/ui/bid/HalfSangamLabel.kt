/*
 * Draws a one-line, bold, 11 sp label naming the current half sangam entry order. An instance
 * serves as RowScope composable content, such as a button's, and ignores the scope.
 */
package app.ui.bid

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Button label for the half sangam order toggle.
class HalfSangamLabel(private val digitFirst: Boolean) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(r: RowScope) {
        // true gives "Digit + Pana" and false gives the reverse order.
        val text = if (digitFirst) "Digit + Pana" else "Pana + Digit"
        Text(
            text,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }
}
