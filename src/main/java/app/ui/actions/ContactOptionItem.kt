/*
 * Draws one list row made of a tinted circular icon badge followed by a bold title and a smaller
 * subtitle. The constructor holds all display data, and invoking the object inside a Column's
 * scope emits the row. The icon comes from a drawable resource id when one is given, otherwise
 * from a vector. If both are null, the badge is drawn empty.
 */
package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * One color value drives both the badge background, at 12% alpha, and the full-strength icon tint,
 * so they always match.
 */
class ContactOptionItem(
    val color: Color,
    val iconResId: Int?,
    val icon: androidx.compose.ui.graphics.vector.ImageVector?,
    val title: String,
    val subtitle: String
) {
    /**
     * The row fills the available width with 14.dp padding on every side.
     */
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.layout.ColumnScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fixed 44.dp circle. The 22.dp icon tinted with the full color sits centred on this
            // faint wash of the same color.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(color.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center,
            ) {
                // The resource id wins over the vector when both are set.
                if (iconResId != null) {
                    Icon(
                        painter = painterResource(iconResId),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = color,
                    )
                } else if (icon != null) {
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = color,
                    )
                }
            }
            Spacer(Modifier.width(14.dp))
            // weight(1f) gives the text column all width left after the 44.dp badge and the 14.dp
            // spacer.
            Column(modifier = Modifier.weight(1f)) {
                Text(title, color = AppColors.TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(2.dp))
                Text(subtitle, color = AppColors.TextSecondary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}
