/*
 * Draws one game rate row inside a Column: a colored circular badge with the title, the game's
 * name and subtitle from rateInfo, and a rate chip at the far end. Content is an extension on
 * ColumnScope, so it can only be called where a Column receiver is in scope. The chip's inner
 * content comes from CardContentLambda built from label, and only the surrounding shape, tint and
 * border are set here.
 */
package app.timetable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * Keeps no state beyond its four constructor values, so the same instance draws the same row on
 * every recomposition.
 */
class GameRateCard(val cardColor: Color, val title: String, val rateInfo: GameRateInfo, val label: String) {
    /**
     * Call as with(card) { Content() } inside a Column, since the ColumnScope receiver must come
     * from the caller.
     */
    @Composable
    fun ColumnScope.Content() {
        Row(modifier = Modifier.fillMaxWidth().padding(14.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the badge and text group all width left after the chip is measured,
            // so the chip stays at the right edge even with long names.
            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
                // Game badge with circle background
                Box(modifier = Modifier.size(46.dp).clip(CircleShape).background(cardColor),
                    contentAlignment = Alignment.Center) {
                    Text(text = title, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Black)
                }
                
                // Game Titles & Subtexts
                Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
                    Text(text = rateInfo.name, color = AppColors.TextPrimary, fontSize = 15.5.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(2.dp))
                    // ifEmpty only replaces an empty subtitle, so a subtitle of spaces still shows
                    // as blank space instead of the fallback.
                    Text(text = rateInfo.subtitle.ifEmpty { "Play & Win big rewards" }, color = AppColors.TextSecondary, fontSize = 12.sp)
                }
            }
            
            // rate chip
            Surface(shape = RoundedCornerShape(20.dp), color = AppColors.Accent.copy(alpha = 0.1f), 
                border = BorderStroke(1.dp, AppColors.Accent.copy(alpha = 0.3f)),
                content = CardContentLambda(label)
            )
        }
    }
}
