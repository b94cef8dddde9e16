/*
 * Adds a points entry block to a lazy list on the SP/DP/TP screen. The block is a label, an 8dp
 * gap and a rounded single-line text field that shows state.points. Each edit goes to
 * viewModel.updatePoints, so the shown value follows the state the caller passes back. Pressing
 * Done on the keyboard clears focus through focusManager. Its cursor and focused border use
 * AppColors.Accent instead of a fixed colour.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpState
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel

/**
 * Declared on LazyItemScope, so it can only be placed inside a lazy list item, though no member of
 * that scope is used.
 */
@Composable
internal fun LazyItemScope.SpDpTpPointsItem(
    state: SpDpTpState,
    focusManager: FocusManager,
    viewModel: SpDpTpViewModel
) {
    // The background is applied before the padding, so the colour spans the full width and the
    // 16dp and 8dp insets fall inside it.
    Column(modifier = Modifier.fillMaxWidth().background(AppColors.SectionBackground).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("Enter Points", color = AppColors.TextPrimary, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(8.dp))
        // The number keyboard only affects which keys are offered. Pasted or other text still
        // reaches updatePoints unfiltered.
        OutlinedTextField(
            value = state.points, onValueChange = viewModel::updatePoints,
            modifier = Modifier.fillMaxWidth(), singleLine = true,
            shape = RoundedCornerShape(24.dp),
            placeholder = { Text("Enter Points...", color = Color.Gray) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColors.TextPrimary, unfocusedTextColor = AppColors.TextPrimary,
                cursorColor = AppColors.Accent, focusedBorderColor = AppColors.Accent, unfocusedBorderColor = AppColors.Border,
            )
        )
    }
}
