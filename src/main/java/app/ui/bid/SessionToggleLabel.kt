/*
 * Renders a session label in bold 16sp, and its RowScope receiver means it can only be called
 * inside a Row.
 */
package app.ui.bid

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.SessionToggleLabel(label: String) {
    Text(label, fontWeight = FontWeight.Bold, fontSize = 16.sp)
}
