/*
 * Renders a small status pill as a composable function value: an optional icon followed by a
 * label, both tinted with the one color the instance holds. Color, icon and label are fixed at
 * construction, so showing a different status takes a new instance.
 */
package bids

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class StatusBadgeContent(
    val color: Color,
    val icon: ImageVector?,
    val label: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // With a null icon only the label is drawn, and spacedBy adds no gap in front of it.
            if (icon != null) {
                Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(11.dp), tint = color)
            }
            // Text and icon share the same color, so the badge stays single-tone.
            Text(label, color = color, fontSize = 10.5.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
