/*
 * Renders the body of a game-type card as a centered vertical stack: a circle filled with the
 * accent color holding the game's icon, a short accent bar, then the game's name in bold dark text
 * limited to two lines. The caller's accent color is the only color that changes per card, and it
 * fills both the circle and the bar.
 */
package app.gametype.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto

/**
 * Because it is declared on ColumnScope, it can only be called inside a Column's content, and it
 * adds its own nested Column that fills whatever space it is given.
 */
@Composable
internal fun ColumnScope.gameTypeCardContent(
    gameType: GameTypeDto,
    accent: Color,
) {
    // Filling the size and centering on both axes keeps the stack in the middle of the card,
    // whatever size the card is.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Compact icon circle
        Box(
            modifier = Modifier
                .size(62.dp)
                .clip(CircleShape)
                .background(accent),
            contentAlignment = Alignment.Center,
        ) {
            GameIcon(gameType.id, Color.White)
        }

        // The two 14.dp spacers are equal, so the accent bar sits exactly midway between the
        // circle and the name.
        Spacer(Modifier.height(14.dp))

        // Accent underline beneath the circle
        Box(
            modifier = Modifier
                .width(42.dp)
                .height(3.dp)
                .clip(RoundedCornerShape(1.5.dp))
                .background(accent),
        )

        Spacer(Modifier.height(14.dp))

        // Game name: dark, bold, at most two lines
        Text(
            text = gameType.name,
            color = Color(0xFF1F1F1F),
            fontWeight = FontWeight.Bold,
            fontSize = 14.5.sp,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }
}
