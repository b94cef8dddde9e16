/*
 * Renders one lazy-list row for the Choice Pana screen with two equal-width rounded boxes. The
 * left box shows the given title. The right box shows the session from the state and opens a menu
 * when clicked. Picking Open or Close passes the raw session value to the view model's
 * updateSearch and closes the menu. The expanded flag is remembered local UI state, so it survives
 * recomposition but is not held in the view model.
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
import androidx.compose.material3.ExperimentalMaterial3Api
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
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaState
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel

/**
 * Holds the state snapshot, title and view model captured when the item is built; the row reads
 * only this uiState, so showing a new session needs a new instance.
 */
class ChoicePanaItemContent(
    private val uiState: ChoicePanaState,
    private val title: String?,
    private val viewModel: ChoicePanaViewModel
) {
    /**
     * Declared as an extension on LazyItemScope so that an instance can be invoked directly inside
     * a LazyColumn item block.
     */
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    operator fun LazyItemScope.invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.cardBackground)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Left value box
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .border(1.dp, AppColors.border, RoundedCornerShape(24.dp))
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // The title must be non-null; a null title throws NullPointerException at the !!
                // during composition.
                Text(
                    text = title!!,
                    style = MaterialTheme.typography.bodyMedium,
                    color = AppColors.textPrimary
                )
            }

            // Session dropdown
            var expanded by remember { mutableStateOf(false) }

            // Clicking anywhere in this box sets expanded to true, which shows the menu declared
            // below; dismissing the menu resets it to false.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .border(1.dp, AppColors.border, RoundedCornerShape(24.dp))
                    .clickable { expanded = true }
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only the exact value OPEN shows Open; CLOSE, null or any other string shows
                    // Close.
                    Text(
                        text = if (uiState.session == "OPEN") "Open" else "Close",
                        style = MaterialTheme.typography.bodyMedium,
                        color = AppColors.textPrimary
                    )
                    Text(
                        text = "▼",
                        fontSize = 10.sp,
                        color = AppColors.accent
                    )
                }
            }

            // Dropdown menu for Session
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // The menu offers exactly these two values in this order, and each label uses the
                // same mapping as the box above.
                listOf("OPEN", "CLOSE").forEach { session ->
                    val displayName =
                        if (session == "OPEN") "Open" else "Close"

                    // A selection first hands the uppercase value to updateSearch and then hides
                    // the menu.
                    DropdownMenuItem(
                        text = { Text(displayName) },
                        onClick = {
                            viewModel.updateSearch(session); expanded = false
                        }
                    )
                }
            }
        }
    }
}
