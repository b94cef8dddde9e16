/*
 * Draws one card of a withdraw-method grid: a radio-style ring in the top-right corner, a 48dp
 * icon tile, a one-line title, and either a subtitle or an "+ Add Details" link. The icon tile
 * shows a bundled brand logo when the method string contains a known keyword and otherwise falls
 * back to the vector icon passed in. The card body has no click handler. Only the add-details link
 * responds to taps, and it calls onDetailsClick first and then onSecondaryClick. All selected
 * styling comes from the selected flag.
 */
package app.funds.ui

import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.theme.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Grid card for a withdraw method. */
@Composable
private fun WithdrawMethodGridCard(
    icon: ImageVector,
    title: String,
    subtitle: String?,
    method: String,
    onDetailsClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    selected: Boolean,
) {
    // The horizontal padding is only 8dp so the title and logo fit in a narrow grid cell. Longer
    // text is ellipsized rather than wrapped.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Checked indicator
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The ring is 14dp with a 1.5dp border. The 2.5dp padding on each side leaves a 9dp
            // area (14 − 2 × 2.5) for the inner dot.
            Box(
                modifier = Modifier
                    .size(14.dp)
                    .border(1.5.dp, if (selected) AppColors.Accent else Color.Gray.copy(alpha = 0.4f), CircleShape)
                    .padding(2.5.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // When not selected, the indicator is only an empty grey ring at 40% alpha.
                if (selected) {
                    Box(modifier = Modifier.fillMaxSize().background(AppColors.Accent, CircleShape))
                }
            }
        }

        // Icon in 48dp pill
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(
                    if (selected) AppColors.Accent.copy(alpha = 0.12f) else Color(0xFFF9FAFB),
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The method string is upper-cased and matched with contains, so "gpay", "GPay_wallet"
            // and "GPAY" all reach the same branch.
            val methodUpper = method.uppercase()
            // Branches are checked in order and the first match wins. A method string containing
            // none of the keywords falls through to the vector icon.
            when {
                // Color.Unspecified keeps the logo's own colours instead of tinting it. Logos are
                // drawn at 32dp, while the fallback icon is 26dp.
                methodUpper.contains("PAYTM") -> Icon(painter = painterResource(R.drawable.funds_img_paytm_logo), contentDescription = "Paytm", modifier = Modifier.size(32.dp), tint = Color.Unspecified)
                methodUpper.contains("GPAY") || methodUpper.contains("GOOGLE") -> Icon(painter = painterResource(R.drawable.funds_img_google_pay_logo), contentDescription = "Google Pay", modifier = Modifier.size(32.dp), tint = Color.Unspecified)
                // This branch accepts the brand name written either with or without an underscore.
                methodUpper.contains("PHONEPE") || methodUpper.contains("PHONE_PE") -> Icon(painter = painterResource(R.drawable.funds_img_phonepe_logo), contentDescription = "PhonePe", modifier = Modifier.size(32.dp), tint = Color.Unspecified)
                else -> Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(26.dp), tint = if (selected) AppColors.Accent else Color.Gray)
            }
        }

        // The fixed 10dp gap separates the icon tile from the title whether a logo or the vector
        // icon is shown.
        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = title,
            color = AppColors.TextPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Spacer(modifier = Modifier.height(4.dp))

        // A null subtitle is the only condition that swaps the subtitle text for the tappable
        // add-details link.
        if (subtitle != null) {
            Text(
                text = subtitle,
                color = AppColors.TextSecondary,
                fontSize = 10.5.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        } else {
            // clickable comes before padding in the modifier chain, so the tap area includes the
            // 6dp by 2dp padding around the text.
            Text(
                text = "+ Add Details",
                color = AppColors.Accent,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .clickable(onClick = { onDetailsClick(); onSecondaryClick() })
                    .padding(horizontal = 6.dp, vertical = 2.dp),
            )
        }
    }
}
