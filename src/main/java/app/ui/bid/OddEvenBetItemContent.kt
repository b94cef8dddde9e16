/*
 * Renders a full-width row with two labelled checkboxes that switch odd-digit and even-digit
 * selection on and off. The composable keeps no state of its own. Each tap sends
 * viewModel.setUiState a copy of the passed state with one flag changed and inputError set to
 * null. The checkboxes only show new values after the caller passes the new state back in. The two
 * flags are independent, so both can be on at once.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenState
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenViewModel

/**
 * The LazyItemScope receiver means this can only be called inside lazy list item content, though
 * the body uses none of the scope's members.
 */
@Composable
fun LazyItemScope.OddEvenBetItemContent(viewModel: OddEvenViewModel, state: OddEvenState) {
    // Outer row puts a 24dp gap between the odd and even toggle groups and centres them
    // vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.surface)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clicking the label area negates the current addOddDigits; for example, false becomes
        // true, and any input error is cleared in the same copy.
        Row(
            modifier = Modifier.clickable { viewModel.setUiState(state.copy(addOddDigits = !state.addOddDigits, inputError = null)) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox passes its new checked value as it, so this path assigns rather than
            // negates. Both paths lead to the same state.
            Checkbox(
                checked = state.addOddDigits,
                onCheckedChange = { viewModel.setUiState(state.copy(addOddDigits = it, inputError = null)) },
                colors = CheckboxDefaults.colors(checkedColor = AppColors.primary)
            )
            // Keeps a 6dp gap between the box and its label.
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = "Add Odd Digits",
                color = AppColors.textPrimary,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // Same toggle for addEvenDigits; it never touches addOddDigits, so selecting even digits
        // leaves the odd choice as it was.
        Row(
            modifier = Modifier.clickable { viewModel.setUiState(state.copy(addEvenDigits = !state.addEvenDigits, inputError = null)) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Assigns the reported value to addEvenDigits and also clears inputError.
            Checkbox(
                checked = state.addEvenDigits,
                onCheckedChange = { viewModel.setUiState(state.copy(addEvenDigits = it, inputError = null)) },
                colors = CheckboxDefaults.colors(checkedColor = AppColors.primary)
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = "Add Even Digits",
                color = AppColors.textPrimary,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
