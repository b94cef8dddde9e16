/*
 * Renders one placed jodi bet as a single card row: a coloured badge with the jodi, a two-line
 * label, the stake in rupees and a remove button. The content is an extension on ColumnScope, so
 * callers must invoke it from inside a Column. Tapping the button only calls onRemove and leaves
 * removing the bet to the caller. Nothing here reads Compose state, so the row shows exactly the
 * values the instance was built with.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.theme.AppColors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One instance draws one bet; subtitle is shown verbatim as the second label line, so any wording
 * comes from the caller.
 */
class BidRowCardContent(
    val bet: RedBracketBetEntry,
    val onRemove: () -> Unit,
    val subtitle: String
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // fillMaxWidth plus the inner padding leaves a fixed track in which the weighted middle
        // column takes all spare width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixed 40dp square with 8dp rounded corners, so a longer jodi string is centred in it
            // but can be cut off rather than widening the badge.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFFD81B60)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text       = bet.jodi,
                    color      = Color.White,
                    fontSize   = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(modifier = Modifier.width(12.dp))

            // weight(1f) gives this column whatever width is left after the badge, spacers, amount
            // and button, which pushes the amount and close button to the right edge; long labels
            // are squeezed here instead of the amount.
            Column(
                modifier            = Modifier.weight(1f)
            ) {
                Text(
                    text       = "Jodi ${bet.jodi}",
                    color      = AppColors.textPrimary,
                    fontSize   = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text     = subtitle,
                    color    = AppColors.textSecondary,
                    fontSize = 12.sp
                )
            }

            // toInt truncates toward zero, so 150.75 points shows as "₹ 150"; fractional points
            // are never displayed.
            Text(
                text       = "₹ ${bet.points.toInt()}",
                color      = Color(0xFFD81B60),
                fontSize   = 16.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.width(8.dp))

            // onRemove is handed over unchanged; the 36dp touch target wraps an 18dp icon, and
            // "Remove" is its accessibility description.
            IconButton(
                onClick  = onRemove,
                modifier = Modifier.size(36.dp)
            ) {
                Icon(Icons.Filled.Close, "Remove", tint = Color(0xFFE53935), modifier = Modifier.size(18.dp))
            }
        }
    }
}
