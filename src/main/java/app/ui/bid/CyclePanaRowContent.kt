/*
 * Renders a cycle pana bet row's session name as a small bold label whose color depends on the
 * session value.
 */
package app.ui.bid

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Session label of a cycle pana bet row, green for OPEN. */
private class CyclePanaRowContent(
    private val row: CyclePanaBetEntry,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The color check is an exact, case-sensitive match, so any session other than "OPEN",
        // such as "open" or "CLOSE", gets the second color.
        Text(
            row.session,
            style = MaterialTheme.typography.labelSmall,
            color = if (row.session == "OPEN") Color(0xFF4CAF50) else Color(0xFFFF9800),
            fontWeight = FontWeight.Bold,
            modifier =
                Modifier.padding(
                    8.dp,
                    vertical = 4.dp,
                ),
        )
    }
}
