/*
 * Draws a full-width row holding a terms checkbox and its caption, bound to isTermsAccepted in the
 * shared UI state. Taps on the row and taps on the box both go to toggleTermsAccepted. The box
 * only shows a new value once the view model has updated the state it reads.
 */
package app.funds.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

class WithdrawCheckboxCard(val viewModel: FundsViewModel, val state: State<FundsUiState>) : @Composable (ColumnScope) -> Unit {
    @Composable override fun invoke(scope: ColumnScope) {
        // Tapping anywhere on the row, caption included, sends the opposite of the current flag.
        // This gives the same result as tapping the box itself.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { viewModel.toggleTermsAccepted(!state.value.isTermsAccepted) }
                .padding(horizontal = 12.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checkbox passes its requested new value straight through rather than negating
            // it. checked reads the state, so if the view model ignores the call, the box stays as
            // it was.
            Checkbox(
                checked = state.value.isTermsAccepted,
                onCheckedChange = { viewModel.toggleTermsAccepted(it) },
                colors = CheckboxDefaults.colors(
                    checkedColor = AppColors.accent,
                    uncheckedColor = AppColors.textSecondary.copy(alpha = 0.5f),
                ),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // No weight is set, so the caption takes its natural width after the box and the 8dp
            // spacer.
            Text(
                stringResource(R.string.withdraw_accept_terms_message),
                color = AppColors.textPrimary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
