/*
 * Provides the win-history grid entry with the trophy icon and the AppColors accent tint. It
 * passes the caller's click handler and current visibility to ActivityGridCard.
 */
package bids

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorvatec.sattamatka.ui.theme.AppColors

class WinHistoryItem(
    val onClick: () -> Unit,
    val visibility: MutableState<Boolean>,
) {
    @Composable
    fun invoke(scope: LazyGridItemScope) {
        // The delay of 150 is second lowest, one 50ms step after Bid History (100) and before
        // Starline Bids (200).
        ActivityGridCard(
            title = "Win History",
            subtitle = "Winning bets only",
            icon = Icons.Outlined.EmojiEvents,
            iconTint = AppColors.accent,
            onClick = onClick,
            delayMillis = 150,
            visible = visibility.value,
        )
    }
}
