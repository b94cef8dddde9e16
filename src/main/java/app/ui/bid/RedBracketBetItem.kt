/*
 * Draws one full-width card row for a red bracket bet. On the left is an outlined rounded box
 * holding the label, and on the right is a status pill. The pill's background tint, border color
 * and text all switch together on isOpen.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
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

@Composable
internal fun redBracketBetItem(label: String?, isOpen: Boolean) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(AppColors.CardBackground)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Both boxes use weight(1f), so they split equally whatever width is left after the row's
        // 16dp horizontal padding and the 12dp gap. Here padding comes after border, so the border
        // hugs the box edge and only the text is inset.
        Box(
            modifier =
                Modifier
                    .weight(1f)
                    .height(50.dp)
                    .border(
                        1.dp,
                        AppColors.BorderColor,
                        RoundedCornerShape(24.dp),
                    ).padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // label must be non-null, because the !! throws NullPointerException on null.
            Text(
                label!!,
                color = AppColors.TextPrimary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // clip comes before background, so the 10%-alpha tint is cut to the same 24dp rounded
        // shape that the border outlines.
        Box(
            modifier =
                Modifier
                    .weight(1f)
                    .height(50.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(
                        if (isOpen) Color(0xFF4CAF50).copy(alpha = 0.1f) else AppColors.ClosedColor.copy(alpha = 0.1f),
                    ).border(
                        1.dp,
                        if (isOpen) Color(0xFF4CAF50) else AppColors.ClosedColor,
                        RoundedCornerShape(24.dp),
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // Only the open state adds a check mark.
            Text(
                text = if (isOpen) "Open ✓" else "Closed",
                color = if (isOpen) Color(0xFF4CAF50) else AppColors.ClosedColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
