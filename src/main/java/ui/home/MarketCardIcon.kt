/*
 * Draws the white play or lock icon shown inside the market card's round buttons.
 */
package ui.home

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

/**
 * isPlay is true for an unlocked button and false for a locked one.
 */
@Composable
fun MarketCardIcon(isPlay: Boolean) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        // The icon is 24dp in both states, so inside the card's 46dp button it sits 11dp from each
        // edge. The content description follows the state.
        Icon(
            imageVector = if (isPlay) Icons.Filled.PlayArrow else Icons.Filled.Lock,
            contentDescription = if (isPlay) "Play" else "Locked",
            modifier = Modifier.size(if (isPlay) 24.dp else 24.dp),
            tint = Color.White
        )
    }
}
