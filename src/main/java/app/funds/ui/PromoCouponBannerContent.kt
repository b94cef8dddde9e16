/*
 * Draws the body of a promo coupon banner. The `action` string appears first as bold monospace
 * text on a rounded chip lightly tinted with the accent colour. The `title` follows below it in
 * small secondary-coloured text, cut to two lines with an ellipsis.
 */
package app.funds.ui

import com.dorvatec.sattamatka.ui.theme.AppTheme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * Both strings are shown exactly as given, with no formatting or length checks of their own.
 */
internal class PromoCouponBannerContent(
    val title: String,
    val action: String,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The tint uses the accent colour at 10% alpha, so the chip stays pale behind the
            // promo-coloured code.
            Surface(
                shape = RoundedCornerShape(4.dp),
                color = AppTheme.AppColors.accent.copy(alpha = 0.1f),
            ) {
                Text(action, Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = AppTheme.AppColors.promoCode, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
            }
            // Long titles never push the banner taller than two lines, because the third line and
            // beyond are replaced by an ellipsis.
            Text(
                text     = title,
                color    = AppTheme.AppColors.textSecondary,
                fontSize = 11.sp,
                style    = MaterialTheme.typography.bodySmall,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
