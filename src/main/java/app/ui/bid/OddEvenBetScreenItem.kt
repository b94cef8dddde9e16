/*
 * Composes one lazy-list row for the odd/even bet screen: a read-only bordered field showing the
 * title beside a bordered session selector, each taking half of the row's width through equal
 * weights. The selector reads state.session to show the current choice. Tapping it opens a
 * dropdown whose items come from SessionMenuContent, which is handed the same state, the view
 * model and the expanded flag. The row keeps no data of its own beyond that flag, so what it shows
 * follows the state passed in.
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenState
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenViewModel

// List item with the title field and the Open/Close session selector.
class OddEvenBetScreenItem(
    private val state: OddEvenState,
    private val title: String?,
    private val viewModel: OddEvenViewModel
) {

    @Composable
    operator fun invoke(s: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.background)
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .border(1.dp, AppColors.border, RoundedCornerShape(24.dp))
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // title must be non-null here; a null title throws when the row composes.
                Text(title!!, color = AppColors.textPrimary, style = MaterialTheme.typography.bodyMedium)
            }
            // Only the exact value "OPEN" shows "Open"; any other session value, including null or
            // "open", shows "Close".
            val openText = if (state.session == "OPEN") "Open" else "Close"
            // Remembered so the dropdown's open state survives recomposition. It belongs to this
            // row alone and resets if the item leaves composition.
            val marketExpanded = remember { mutableStateOf(false) }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .border(1.dp, AppColors.border, RoundedCornerShape(24.dp))
                    .clickable { marketExpanded.value = true }
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(openText, color = AppColors.textPrimary, style = MaterialTheme.typography.bodyMedium)
                    Text("▼", color = AppColors.textSecondary, fontSize = 10.sp)
                }
                // Declared inside the selector box so the menu anchors to it. Tapping outside sets
                // the flag back to false.
                DropdownMenu(
                    expanded = marketExpanded.value,
                    onDismissRequest = { marketExpanded.value = false },
                    content = SessionMenuContent(state, viewModel, marketExpanded, 1)
                )
            }
        }
    }
}
