/*
 * Provides the title, subtitle, star icon and orange tint for the starline-bids grid entry. It
 * passes the caller's click handler and current visibility to ActivityGridCard.
 */
package bids

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class StarlineBidsItem(
    val onClick: () -> Unit,
    val visibility: MutableState<Boolean>,
) {
    @Composable
    fun invoke(scope: LazyGridItemScope) {
        // The delay of 200 falls between Win History (150) and Starline Wins (250) in the 50ms
        // steps used across the six items.
        ActivityGridCard(
            title = "Starline Bids",
            subtitle = "Hourly bet history",
            icon = Icons.Outlined.Star,
            iconTint = Color(0xFFFF9800),
            onClick = onClick,
            delayMillis = 200,
            visible = visibility.value,
        )
    }
}
