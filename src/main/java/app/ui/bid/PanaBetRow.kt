/*
 * Draws one row of the choice panna bet list as a card. The row shows the caller's title in a
 * tinted box, the panna in a solid Primary box, the points amount and a delete button. The row
 * holds no state and knows nothing about the list. Removal happens only through delBet, which the
 * caller must bind to this particular entry.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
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
import com.dorvatec.sattamatka.ui.theme.AppTheme

@Composable
internal fun ChoicePanaBetRow(
    bet: ChoicePanaBetEntry,
    title: String,
    delBet: () -> Unit,
) {

    Card {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The title box has a fixed 48 by 36 dp size with Primary at 10% alpha behind it, so a
            // longer title does not widen the box and is cut by the clip.
            Box(
                modifier = Modifier
                    .width(48.dp)
                    .height(36.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(AppTheme.AppColors.Primary.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = title,
                    color = AppTheme.AppColors.Primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            Spacer(Modifier.width(12.dp))

            // ✅ PANNA (ACCENT BOX + WHITE TEXT)
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(AppTheme.AppColors.Primary),
                contentAlignment = Alignment.Center
            ) {
                // The panna is drawn in white on a fixed 36 dp square, so strings longer than
                // about three characters do not grow the box.
                Text(
                    text = bet.panna,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // The points text has weight(1f), so it takes all the space that is left and pushes
            // the delete button to the end of the row. If points is a floating type, toInt() drops
            // the fraction, so 99.9 shows as "₹ 99".
            Spacer(Modifier.width(16.dp))

            // ✅ POINTS
            Text(
                text = "₹ ${bet.points.toInt()}",
                modifier = Modifier.weight(1f),
                color = AppTheme.AppColors.TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            // ✅ DELETE ICON
            IconButton(
                onClick = delBet,
                modifier = Modifier.size(36.dp)
            ) {
                // The delete button calls delBet directly, with no confirmation step inside this
                // row.
                Icon(Icons.Default.Delete, contentDescription = null)
            }

        }
    }
}
