/*
 * Draws a heading and, under it, one row of three checkboxes for SP, DP and TP, all inside a
 * padded column. Each checkbox shows its flag from the given ChoicePanaState, and each tap calls
 * the matching toggle on ChoicePanaViewModel. The flags are never changed here, so a box changes
 * only when the caller supplies a state that reflects the toggle.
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
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaState
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

// Bet-type selector (SP / DP / TP) shown as an item of the choice pana bet list
internal class ChoicePanaBetItem(
    private val uiState:    ChoicePanaState,
    private val viewModel:  ChoicePanaViewModel
) {
    /**
     * Called like a function with the item scope of the lazy list that shows it, so an instance
     * can be invoked inside an item block.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Fills the width with the app background, then adds 16 dp of horizontal and 8 dp of
        // vertical padding inside that background.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.background)
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // SELECT BET TYPE
            Text("Select Bet Types", color = AppColors.title, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
            Spacer(modifier = Modifier.height(8.dp))
            // Each option below has weight 1f, so the three split the row width into equal thirds,
            // with each option left-aligned in its third.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // SP
                Row(modifier = Modifier.clickable { viewModel.toggleSp() }.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // Both the whole row and the checkbox call toggleSp(). The new checked value
                    // handed to onCheckedChange is not used, so the result rests only on what
                    // toggleSp() does.
                    Checkbox(checked = uiState.checkSp, onCheckedChange = { viewModel.toggleSp() },
                        colors = CheckboxDefaults.colors(checkedColor = AppColors.primary),
                    )
                    Text("SP", color = AppColors.title, style = MaterialTheme.typography.bodyMedium)
                }
                // DP
                Row(modifier = Modifier.clickable { viewModel.toggleDp() }.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // Same pattern as SP, bound to checkDp and toggleDp().
                    Checkbox(checked = uiState.checkDp, onCheckedChange = { viewModel.toggleDp() },
                        colors = CheckboxDefaults.colors(checkedColor = AppColors.primary),
                    )
                    Text("DP", color = AppColors.title, style = MaterialTheme.typography.bodyMedium)
                }
                // TP
                Row(modifier = Modifier.clickable { viewModel.toggleTp() }.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // Same pattern as SP, bound to checkTp and toggleTp().
                    Checkbox(checked = uiState.checkTp, onCheckedChange = { viewModel.toggleTp() },
                        colors = CheckboxDefaults.colors(checkedColor = AppColors.primary),
                    )
                    Text("TP", color = AppColors.title, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }

}
