/*
 * Draws the points-entry row of the odd/even bet list: a label, an 8dp spacer, and a single-line
 * outlined field bound to state.points. Each edit goes to OddEvenCallbacks, built from viewModel
 * and 0. Pressing Done on the keyboard clears focus through the given focusManager.
 */
package app.ui.bid

import androidx.compose.foundation.background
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenState
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
fun LazyItemScope.OddEvenPointsContent(state: OddEvenState, focusManager: FocusManager, viewModel: OddEvenViewModel) {
    Column(Modifier
        .fillMaxWidth()
        .background(AppColors.surface)
        .padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("Enter Points", style = MaterialTheme.typography.bodyMedium, color = AppColors.textPrimary, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(8.dp))
        // The value is state.points itself. The shown text only changes after the callback leads
        // to new state. If the view model drops an edit, the typed character never appears.
        OutlinedTextField(
            value = state.points,
            onValueChange = OddEvenCallbacks(viewModel, 0),
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Enter points") },
            shape = RoundedCornerShape(24.dp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColors.textPrimary, unfocusedTextColor = AppColors.textPrimary,
                cursorColor = AppColors.focusedBorder,
                focusedBorderColor = AppColors.focusedBorder, unfocusedBorderColor = AppColors.unfocusedBorder
            )
        )
    }
}
