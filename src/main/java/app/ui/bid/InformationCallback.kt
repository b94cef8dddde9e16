/*
 * Renders the input part of the bid screen as one lazy grid item: a session toggle, a row of quick
 * amount buttons, an amount field and, when bids exist, the points table header. Every value shown
 * comes from the BidUiState snapshot, and every user action goes to a BidViewModel setter
 * (setSession or setAmount). The controls change only after the view model writes the new value
 * back into that state.
 */
package app.ui.bid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.theme.AppTheme

/**
 * The LazyGridItemScope receiver means callers place this inside a lazy grid item. The bids list
 * is used only to decide whether the header is shown.
 */
@Composable
internal fun LazyGridItemScope.InformationCallback(viewModel: BidViewModel, uiState: State<BidUiState>, bids: List<BidItem>, quickAmounts: List<Int>) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Reading uiState.value here subscribes this scope to the state, so a change to the
        // session, either enable flag or inputAmount recomposes the column.
        val state = uiState.value
        // The theme colors are read once and shared by the header texts, the quick amount buttons
        // and the text field, so they stay consistent.
        val textPrimary = AppTheme.AppColors.textPrimary
        val focusedBorder = AppTheme.AppColors.focusedBorder
        val unfocusedBorder = AppTheme.AppColors.unfocusedBorder

        // A session that is not allowed is passed in as disabled through canBetOpen or
        // canBetClose. The highlighted choice follows state.session, not the click itself.
        SessionToggleNew(
            currentSession = state.session,
            isOpenEnabled = state.canBetOpen,
            isCloseEnabled = state.canBetClose,
            onSessionChange = viewModel::setSession
        )

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            stringResource(id = R.string.quick_amounts),
            style = MaterialTheme.typography.titleSmall,
            color = textPrimary
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Only visible buttons are composed, and the row scrolls sideways when the quick amounts
        // overflow the width.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A quick amount goes through the same setAmount as typing and replaces the
            // current text. For example, 50 becomes "50".
            items(quickAmounts) { amount ->
                OutlinedButton(
                    onClick = { viewModel.setAmount(amount.toString()) },
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = textPrimary)
                ) { Text("₹$amount") }
            }
        }
        // The field below is controlled: it shows state.inputAmount, so a keystroke appears only
        // once setAmount stores the new text.
        Spacer(modifier = Modifier.height(8.dp))
        // KeyboardType.Number only picks the soft keyboard. Pasted or hardware key text still
        // reaches setAmount unfiltered.
        OutlinedTextField(
            value = state.inputAmount,
            onValueChange = viewModel::setAmount,
            modifier = Modifier.fillMaxWidth(),
            readOnly = false,
            label = { Text("Amount") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = textPrimary,
                unfocusedTextColor = textPrimary,
                focusedBorderColor = focusedBorder,
                unfocusedBorderColor = unfocusedBorder,
                focusedLabelColor = focusedBorder,
                unfocusedLabelColor = unfocusedBorder,
            ),
            singleLine = true,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // With an empty bids list the column ends at the 16dp spacer and no table header is drawn.
        if (bids.isNotEmpty()) {
            Text(
                stringResource(id = R.string.points_table_header),
                style = MaterialTheme.typography.titleSmall,
                color = textPrimary
            )
        }
    }
}
