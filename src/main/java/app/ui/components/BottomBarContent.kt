/*
 * Lays out the bottom navigation bar as one evenly spaced row. Each item becomes a tab marked
 * selected when its route equals the selected route, and a tap reports that tab's route through
 * the select callback.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun BottomBarContent(
    items: List<BottomNavItem>,
    selectedRoute: String,
    onSelect: (String) -> Unit
) {
    // The padding is applied before navigationBarsPadding, so the system navigation bar inset is
    // added below the fixed 4 dp bottom gap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp)
            .padding(top = 6.dp, bottom = 4.dp)
            .navigationBarsPadding(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        items.forEachIndexed { index, item ->
            // The middle slot is left free for the centre action button.
            if (index == 2) {
                // The item at index 2 is replaced by the gap and never drawn. For items A to E,
                // the row shows A, B, a 64 dp gap, D and E, so C's route is never reported from
                // here.
                Spacer(modifier = Modifier.width(64.dp))
            } else {
                BottomBarTab(
                    item = item,
                    selected = selectedRoute == item.route,
                    onClick = { onSelect(item.route) }
                )
            }
        }
    }
}
