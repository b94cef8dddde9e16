/*
 * Builds a bold white button label from the market name, for example "day" becomes "PLAY DAY NOW".
 */
package app.chart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// ─────────────────────────────────────────────────────────────────────────────
// PLAY NOW BUTTON label
// ─────────────────────────────────────────────────────────────────────────────

class PlayNowButtonLambda(private val marketName: String) {
    /**
     * As a RowScope extension it can only be invoked inside row-scoped content, such as a button's
     * content lambda.
     */
    @Composable
    operator fun RowScope.invoke() {
        androidx.compose.material3.Text(
        text       = "PLAY ${marketName.uppercase()} NOW",
        color      = Color.White,
        fontSize   = 11.sp,
        fontWeight = FontWeight.Bold
    )
    }
}
