/*
 * Two parts of the welcome popup's content. Each reads one compact flag and picks between two
 * fixed sizes for every padding, icon and font it draws.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The welcome popup's refer-and-earn card; [compact] gives the smaller sizes. */
@Composable
fun ReferEarnCardContent(compact: Boolean) {
    // With compact true the card uses 10 dp padding, a 26 dp icon and 13/11 sp text, and with
    // false it uses 14 dp, 32 dp and 15/12 sp; the 12 dp spacing stays the same.
    Row(
        modifier = Modifier.fillMaxWidth().padding(if (compact) 10.dp else 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The icon has no content description because the title text beside it already names the
        // card.
        Icon(Icons.Default.CardGiftcard, contentDescription = null, tint = AppColors.accent, modifier = Modifier.size(if (compact) 26.dp else 32.dp))
        Column {
            Text("Refer & Earn", color = AppColors.titleText, fontWeight = FontWeight.Bold, fontSize = if (compact) 13.sp else 15.sp)
            Text("Invite friends and earn a bonus on their play", color = AppColors.subtitleText, fontSize = if (compact) 11.sp else 12.sp)
        }
    }
}

/** The label of the welcome popup's button. */
@Composable
fun ContinueButtonContent(compact: Boolean) {
    // This emits three siblings with no layout of its own, so the caller's slot (for example a
    // button's row content) decides how the label, the 8 dp gap and the arrow line up.
    Text("LET'S PLAY", color = Color.White, fontWeight = FontWeight.Bold, fontSize = if (compact) 14.sp else 16.sp, letterSpacing = 1.sp)
    Spacer(Modifier.width(8.dp))
    // The auto-mirrored arrow turns to point left in right-to-left layouts; its 18 dp size does
    // not follow the compact flag.
    Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, tint = Color.White, modifier = Modifier.size(18.dp))
}
