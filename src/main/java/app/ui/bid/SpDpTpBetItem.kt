/*
 * Renders one SpDpTpState entry as a row of two equal-width rounded chips: a fixed title and a
 * session picker. The picker keeps its expanded flag locally. A choice is reported by passing a
 * copy of the item, with only the session changed, to SpDpTpViewModel.setState. The row holds no
 * other state, so what it shows depends only on the item and title given to the constructor.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpState
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel
import com.dorvatec.sattamatka.ui.theme.AppTheme

class SpDpTpBetItem(
    private val item: SpDpTpState,
    private val title: String,
    private val viewModel: SpDpTpViewModel
) {
    /**
     * Content is an extension on LazyItemScope, so it can only be called inside a lazy list item
     * block, although the body uses none of that scope's members.
     */
    @Composable
    fun LazyItemScope.Content() {
        // Both chips take weight 1f, so each gets half of the width left after the 12dp gap. Both
        // are 50dp tall.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.AppColors.surface)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Title chip
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .border(1.dp, AppTheme.AppColors.border, RoundedCornerShape(24.dp))
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.bodyMedium,
                    color = AppTheme.AppColors.textPrimary
                )
            }

            // Session dropdown
            var expanded by remember { mutableStateOf(false) }
            // expanded is held by remember in this row's composition, so each row opens its own
            // menu. The flag resets to closed if the lazy list disposes the row.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .border(1.dp, AppTheme.AppColors.border, RoundedCornerShape(24.dp))
                    .clickable { expanded = true }
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label reads item.session from the constructor value, not from the view
                    // model, so it changes only when the caller supplies an updated item. Any
                    // value other than OPEN, including an empty string, shows as Close.
                    Text(
                        text = if (item.session == "OPEN") "Open" else "Close",
                        style = MaterialTheme.typography.bodyMedium,
                        color = AppTheme.AppColors.textPrimary
                    )
                    Text(text = "▼", fontSize = 10.sp, color = AppTheme.AppColors.accent)
                }
                // The menu is placed relative to the enclosing Box. Tapping outside it calls
                // onDismissRequest, which only collapses it.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false }
                ) {
                    // Only OPEN and CLOSE can be chosen. Each choice closes the menu before
                    // handing the copied item to setState.
                    listOf("OPEN", "CLOSE").forEach { s ->
                        DropdownMenuItem(
                            text = { Text(if (s == "OPEN") "Open" else "Close") },
                            onClick = {
                                expanded = false
                                viewModel.setState(
                                    item.copy(session = s),
                                )
                            }
                        )
                    }
                }
            }

        }
    }

}
