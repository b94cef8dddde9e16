/*
 * Renders a bulk digit card's body as a composable function object taking ColumnScope, so an
 * instance can be passed wherever card content is expected. It ignores the scope and draws the
 * label, bold at 20 sp in the given color, centered in a box that fills the card.
 */
package app.ui.bid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Card content of a bulk digit button: the centered bold label.
class BulkDigitCardContent(
    private val label: String,
    private val color: Color
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(c: ColumnScope) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(
                text = label,
                color = color,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
