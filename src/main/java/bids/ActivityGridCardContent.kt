/*
 * Draws one card's body as a vertical stack centred both ways. From top to bottom it shows a
 * circle filled with the card colour holding a white icon, then a short bar in the same colour,
 * then a bold label and a lighter subtitle. The gaps between these pieces are fixed at 12dp, 12dp
 * and 2dp, so the spacing is the same on every card whatever its text. Text colours come from the
 * shared AppColors theme, while the circle and bar take the colour passed in. The stack takes
 * whatever size its caller gives it and centres itself within that space.
 */
package bids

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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

class ActivityGridCardContent(
    val color: Color,
    val label: String,
    val subtitle: String,
    val icon: ImageVector,
) {
    @Composable
    fun invoke(scope: ColumnScope) {
        // Inside ActivityGridCard's 174dp card, the 18dp top and bottom padding leaves 138dp of
        // height in which the stack is centred. The 12dp side padding narrows the width the text
        // lines can use.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 56dp circle around a 24dp icon leaves a 16dp ring of colour on each side. clip
            // comes before background, so the fill takes the circle's shape.
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(color),
                contentAlignment = Alignment.Center,
            ) {
                // The label is also the icon's content description, so a screen reader announces
                // the same text that appears below the icon.
                Icon(
                    imageVector = icon,
                    contentDescription = label,
                    modifier = Modifier.size(24.dp),
                    tint = Color.White,
                )
            }
            // There is a 12dp gap on each side of the bar. The bar's 1.5dp corner radius is half
            // of its 3dp height, so both ends come out fully round.
            Spacer(Modifier.height(12.dp))
            // Small accent bar in the card's colour
            Box(
                modifier = Modifier
                    .width(36.dp)
                    .height(3.dp)
                    .clip(RoundedCornerShape(1.5.dp))
                    .background(color),
            )
            Spacer(Modifier.height(12.dp))
            // maxLines = 1 keeps a long label to a single line rather than letting it wrap and
            // take more of the card's fixed height.
            Text(
                text = label,
                color = AppColors.textPrimary,
                fontSize = 14.5.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
            // Only 2dp separates the label from the subtitle, compared with 12dp between the other
            // pieces.
            Spacer(Modifier.height(2.dp))
            // The subtitle is smaller than the label (11.5sp against 14.5sp), uses the secondary
            // text colour and is also limited to one line.
            Text(
                text = subtitle,
                color = AppColors.textSecondary,
                fontSize = 11.5.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
    }
}
