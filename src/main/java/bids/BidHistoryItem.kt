/*
 * Provides the fixed title, subtitle, history icon and blue tint for the bid-history grid entry.
 * It passes the caller's click handler and current visibility to ActivityGridCard.
 */
package bids

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.History
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class BidHistoryItem(
    val onClick: () -> Unit,
    val visibility: MutableState<Boolean>,
) {
    @Composable
    fun invoke(scope: LazyGridItemScope) {
        // visibility.value is read during composition, so this item recomposes whenever the shared
        // flag changes. Its 100ms delay is the lowest of the six items.
        ActivityGridCard(
            title = "Bid History",
            subtitle = "All placed bets",
            icon = Icons.Outlined.History,
            iconTint = Color(0xFF2196F3),
            onClick = onClick,
            delayMillis = 100,
            visible = visibility.value,
        )
    }
}
