/*
 * Holds one composable lambda that draws the win history title in white bold 18sp text, so every
 * call site reuses the same instance.
 */
package ui.screens.wins

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The win history top bar's title, shared by every call site. */
object ContentTypeHolder {
    @JvmField val title: @Composable () -> Unit = { Text("Win History", color = Color.White, fontWeight = FontWeight.Bold, fontSize = 18.sp) }
}
