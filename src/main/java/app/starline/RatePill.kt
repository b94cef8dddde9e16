/*
 * Draws a compact centered row that pairs a bold rate label with its multiplier, shown as a whole
 * number followed by x, both at 12sp in theme colors.
 */
package app.starline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
internal fun RatePillContent(label: String, multiplier: Double) {
    // The padding is 12dp on the sides and 8dp above and below, applied around both texts
    // together.
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = AppColors.CategoryDpBiju,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        // Keeps a fixed 4dp gap between the label and the multiplier.
        Spacer(modifier = Modifier.width(4.dp))
        // toInt truncates rather than rounds, so 9.5 shows as 9x and 1.99 shows as 1x.
        Text(
            text = "${multiplier.toInt()}x",
            color = AppColors.GoldPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
