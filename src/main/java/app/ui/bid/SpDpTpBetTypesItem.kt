/*
 * Draws a lazy list item with a "Select Bet Types" heading above one row of three labelled
 * checkboxes for SP, DP and TP. Each checkbox shows the matching flag from the SpDpTpState given
 * at construction. Each tap goes to the matching toggle method on SpDpTpViewModel. The item writes
 * no state itself: what a checkbox shows depends only on what screenState holds when the item
 * composes. The three options are built the same way and differ only in their flag, toggle method
 * and label.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpState
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel
import com.dorvatec.sattamatka.ui.theme.AppTheme

/**
 * Takes the screen state and view model once. Each invoke reads checkSp, checkDp and checkTp from
 * that state, and the scope argument is not read.
 */
class SpDpTpBetTypesItem(
    private val screenState: SpDpTpState,
    private val viewModel: SpDpTpViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Fills the width on the theme background with 16dp side and 8dp vertical padding,
        // stacking the heading, spacer and checkbox row from the top-left.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.background)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Select Bet Types",
                color = AppTheme.colors.textPrimary,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
            // Gives 8dp of space between the heading and the checkboxes.
            Spacer(modifier = Modifier.height(8.dp))
            // Each child Row takes weight 1f, so the width is split into three equal columns and
            // SpaceBetween has no spare space to spread.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The clickable sits on the whole SP column, so a tap on the label or its padding
                // also calls toggleSp, not just a tap on the box.
                Row(
                    modifier = Modifier
                        .clickable { viewModel.toggleSp() }
                        .weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // checked comes from screenState, so the box holds no value of its own and
                    // shows checkSp as read during composition.
                    Checkbox(
                        checked = screenState.checkSp,
                        onCheckedChange = { viewModel.toggleSp() },
                        colors = CheckboxDefaults.colors(checkedColor = AppTheme.colors.accent)
                    )
                    Text(
                        text = "SP",
                        color = AppTheme.colors.textPrimary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // Same layout as the SP column, wired to checkDp and toggleDp.
                Row(
                    modifier = Modifier
                        .clickable { viewModel.toggleDp() }
                        .weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(
                        checked = screenState.checkDp,
                        onCheckedChange = { viewModel.toggleDp() },
                        colors = CheckboxDefaults.colors(checkedColor = AppTheme.colors.accent)
                    )
                    Text(
                        text = "DP",
                        color = AppTheme.colors.textPrimary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // Same layout again for TP, wired to checkTp and toggleTp.
                Row(
                    modifier = Modifier
                        .clickable { viewModel.toggleTp() }
                        .weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(
                        checked = screenState.checkTp,
                        onCheckedChange = { viewModel.toggleTp() },
                        colors = CheckboxDefaults.colors(checkedColor = AppTheme.colors.accent)
                    )
                    Text(
                        text = "TP",
                        color = AppTheme.colors.textPrimary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }

    }
}
