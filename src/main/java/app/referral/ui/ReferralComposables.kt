/*
 * Holds reusable composable lambdas for a referral screen: the title, the back and gift icons, the
 * contents of several buttons, list items and an empty-invites card. Each is stored as a value
 * rather than declared as a function, so callers can pass it directly into a content slot. The
 * receiver types (RowScope, ColumnScope, LazyItemScope) limit each lambda to that kind of slot.
 * The lambdas share no state; most text colors come from the AppTheme colors.
 */
package app.referral.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.CardGiftcard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppTheme

// Shared composable lambdas used by the referral screen.
object ReferralComposables {
    val referralTitle = @Composable { Text("Refer & Earn", color = AppTheme.AppColors.TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Black) }
    val backIcon = @Composable { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = AppTheme.AppColors.TextPrimary) }

    /**
     * The 16.dp end padding keeps the icon apart from whatever follows it in the row.
     */
    val giftIcon: @Composable RowScope.() -> Unit = { Icon(Icons.Outlined.CardGiftcard, null, modifier = Modifier.padding(end = 16.dp), tint = AppTheme.AppColors.Accent) }

    /**
     * The item content comes from EmptyReferralsCard, with nothing added here.
     */
    val itemPlaceholder: @Composable LazyItemScope.() -> Unit = { EmptyReferralsCard() }
    val loadMoreButton: @Composable RowScope.() -> Unit = { Text("Load More Invites", color = AppTheme.AppColors.Accent, fontSize = 13.sp, fontWeight = FontWeight.Black) }

    val spacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(16.dp)) }

    /**
     * No color is set on the icon or the text, so both take the content color that the enclosing
     * button provides.
     */
    val shareCodeButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Share, null, modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text("Share Code", fontSize = 12.5.sp, fontWeight = FontWeight.Bold)
    }

    val copyLinkButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.ContentCopy, null, modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text("Copy Link", fontSize = 12.5.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * The inner Column fills the width so that its horizontal centering is measured across the
     * whole slot.
     */
    val noInvitesCard: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // LightGray is fixed and does not follow the theme colors.
            Icon(Icons.Outlined.CardGiftcard, null, modifier = Modifier.size(44.dp), tint = Color.LightGray)
            Spacer(modifier = Modifier.height(12.dp))
            Text("No invites recorded yet", color = AppTheme.AppColors.TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(4.dp))
            Text("Share your code to earn cash rewards!", color = AppTheme.AppColors.TextSecondary, fontSize = 11.5.sp)
        }
    }

    /**
     * The label color is fixed to white rather than taken from AppTheme.
     */
    val retryButton: @Composable RowScope.() -> Unit = { Text("Retry", color = Color.White, fontWeight = FontWeight.Bold) }
}
