/*
 * Provides the starline-wins grid entry with the trophy icon and the AppColors accent tint. It
 * passes the caller's click handler and current visibility to ActivityGridCard.
 */
package bids

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorvatec.sattamatka.ui.theme.AppColors

class StarlineWinsItem(
    val onClick: () -> Unit,
    val visibility: MutableState<Boolean>,
) {
    @Composable
    fun invoke(scope: LazyGridItemScope) {
        // Only the text and the 250ms delay tell this card apart from the other two wins entries,
        // because all three use the same icon and accent tint.
        ActivityGridCard(
            title = "Starline Wins",
            subtitle = "Hourly wins log",
            icon = Icons.Outlined.EmojiEvents,
            iconTint = AppColors.accent,
            onClick = onClick,
            delayMillis = 250,
            visible = visibility.value,
        )
    }
}
