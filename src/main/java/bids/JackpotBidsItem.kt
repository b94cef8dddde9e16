/*
 * Provides the title, subtitle, casino icon and purple tint for the jackpot-bids grid entry. It
 * passes the caller's click handler and current visibility to ActivityGridCard.
 */
package bids

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Casino
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class JackpotBidsItem(
    val onClick: () -> Unit,
    val visibility: MutableState<Boolean>,
) {
    @Composable
    fun invoke(scope: LazyGridItemScope) {
        // The delay of 300 is 50 more than Starline Wins (250) and 50 less than Jackpot Wins
        // (350), following the same 50ms step the sibling items use.
        ActivityGridCard(
            title = "Jackpot Bids",
            subtitle = "Big rewards bids",
            icon = Icons.Outlined.Casino,
            iconTint = Color(0xFF7B1FA2),
            onClick = onClick,
            delayMillis = 300,
            visible = visibility.value,
        )
    }
}
