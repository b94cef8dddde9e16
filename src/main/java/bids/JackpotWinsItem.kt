/*
 * Provides the jackpot-wins grid entry. It uses the trophy icon and the AppColors accent tint,
 * both shared with Starline Wins and Win History, and passes the click handler and visibility to
 * ActivityGridCard.
 */
package bids

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorvatec.sattamatka.ui.theme.AppColors

class JackpotWinsItem(
    val onClick: () -> Unit,
    val visibility: MutableState<Boolean>,
) {
    @Composable
    fun invoke(scope: LazyGridItemScope) {
        // This card shares its icon and tint with the other two wins entries, so only its text and
        // its 350ms delay, the highest of the six, set it apart.
        ActivityGridCard(
            title = "Jackpot Wins",
            subtitle = "Jackpot winnings",
            icon = Icons.Outlined.EmojiEvents,
            iconTint = AppColors.accent,
            onClick = onClick,
            delayMillis = 350,
            visible = visibility.value,
        )
    }
}
