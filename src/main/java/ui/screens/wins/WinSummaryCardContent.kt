/*
 * Draws the win summary card body as one horizontal row: a round gradient trophy badge, a
 * game-count column that takes the spare width, a thin divider, and a right-aligned winnings
 * column. Both figures come in as parameters, and nothing is stored or computed here. Because it
 * is a ColumnScope extension, it can only be called inside a Column's content.
 */
package ui.screens.wins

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors
import common.formatAmount

// Content of the win summary card: trophy badge, game count and total winnings.
@Composable
internal fun ColumnScope.WinSummaryCardContent(
    amount: Double,
    gameCount: Int
) {
    // The 18dp padding comes after fillMaxWidth, so it insets every child from the card's edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(18.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The clip comes before the background, so the gradient is painted only inside the circle.
        Box(
            modifier = Modifier
                .size(50.dp)
                .clip(CircleShape)
                .background(
                    Brush.linearGradient(
                        listOf(AppColors.Success, Color(4279994951L))
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // A null content description marks the trophy as decorative, so accessibility services
            // skip it.
            Icon(
                Icons.Default.EmojiEvents,
                contentDescription = null,
                modifier = Modifier.size(26.dp),
                tint = Color.White
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // Weight 1f comes from the Row's scope and gives this column all leftover width, which
        // pushes the divider and winnings column to the far right.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = "TOTAL WINS",
                color = AppColors.TextSecondary,
                fontSize = 10.sp,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = 1.sp
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = "$gameCount Games",
                color = AppColors.TextPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Black
            )
        }
        // A 1dp by 36dp filled box serves as the vertical divider.
        Box(
            Modifier
                .height(36.dp)
                .width(1.dp)
                .background(Color(4293914607L))
        )
        Spacer(modifier = Modifier.width(16.dp))
        // Without a weight, this column is only as wide as its widest text.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = "TOTAL WINNINGS",
                color = AppColors.TextSecondary,
                fontSize = 10.sp,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = 1.sp
            )
            Spacer(modifier = Modifier.height(2.dp))
            // The rupee sign is added here; the number's format comes wholly from formatAmount.
            Text(
                text = "₹${formatAmount(amount)}",
                color = AppColors.Success,
                fontSize = 20.sp,
                fontWeight = FontWeight.Black
            )
        }
    }
}
