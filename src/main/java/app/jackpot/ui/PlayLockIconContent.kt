/*
 * Draws a 20 dp icon centred in a Box: a play arrow when isPlay is true, otherwise a lock. The
 * content description matches the icon ("Play" or "Locked"), so screen readers describe it. The
 * white tint needs a coloured background behind it, such as the market card's green or grey
 * circle.
 */
package app.jackpot.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class PlayLockIconContent(
    private val isPlay: Boolean
) {
    @Composable
    operator fun invoke() {
        Box(contentAlignment = Alignment.Center) {
            // Both the icon and its description depend on the same flag, so they always agree.
            Icon(
                imageVector = if (isPlay) Icons.Filled.PlayArrow else Icons.Filled.Lock,
                contentDescription = if (isPlay) "Play" else "Locked",
                tint = Color.White,
                modifier = Modifier.size(20.dp)
            )
        }
    }
}
