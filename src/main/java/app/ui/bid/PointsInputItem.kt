/*
 * Renders the points entry row of the choice pana bid list as a lazy list item. The row is a label
 * above a single-line, rounded text field on the card background. The field shows uiState.points
 * and sends every edit to a ChoicePanaClickHandler built with action 6, so the view model, not
 * this composable, decides what text is kept. The Done key on the numeric keyboard clears focus.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaState as ChoicePanaUiState
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * Declared on LazyItemScope, so it can only be called inside a lazy list item block, though it
 * uses nothing from that scope.
 */
@Composable
fun LazyItemScope.PointsInputItem(
    uiState: ChoicePanaUiState,
    focusManager: FocusManager,
    viewModel: ChoicePanaViewModel
) {
    // The padding is applied after the background, so the card colour fills the full item width,
    // including the 16 dp sides and 8 dp top and bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.CardBackground)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier,
            text = "Enter Points",
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium,
            color = AppColors.TextPrimary
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The field's value comes only from uiState.points, so typing appears to do nothing unless
        // the handler writes the new text back into the state. KeyboardType.Number only chooses
        // the soft keyboard layout and does not block pasted or hardware-typed non-digits, so any
        // filtering must happen in that handler.
        OutlinedTextField(
            value = uiState.points,
            onValueChange = ChoicePanaClickHandler(viewModel = viewModel, action = 6),
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Points") },
            shape = RoundedCornerShape(24.dp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColors.TextPrimary,
                unfocusedTextColor = AppColors.TextPrimary,
                focusedBorderColor = AppColors.Accent,
                unfocusedBorderColor = AppColors.Border,
                cursorColor = AppColors.Accent
            )
        )
    }
}
