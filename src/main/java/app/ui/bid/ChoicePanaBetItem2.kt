/*
 * Draws the place-bid button for Choice Pana, followed by an optional error line. The button is
 * enabled only when three conditions hold together: the points text parses to at least 2, one or
 * more of the SP, DP or TP boxes is checked, and the caller's enabled flag is true. On click, it
 * builds a FundsActionHandler with code 5, the view model and the focus manager, invokes it, then
 * clears focus.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaState
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
fun LazyItemScope.ChoicePanaBetItem2(
    state: ChoicePanaState,
    enabled: Boolean,
    viewModel: ChoicePanaViewModel,
    focusManager: FocusManager
) {
    // Empty or non-numeric text becomes 0.0, which keeps the button disabled. For example, "1.5"
    // gives 1.5 < 2.0 and stays disabled, while "2" passes.
    val points = state.points.toDoubleOrNull() ?: 0.0
    val isSubmitEnabled = points >= 2.0 && (state.checkSp || state.checkDp || state.checkTp) && enabled

    Column(
        modifier = Modifier.background(AppColors.ScreenBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Button(
            onClick = {
                app.bid.actions.FundsActionHandler(5, viewModel, focusManager)().let {
                    focusManager.clearFocus()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .height(48.dp),
            enabled = isSubmitEnabled,
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.Primary,
                disabledContainerColor = AppColors.Primary.copy(alpha = 0.5f)
            )
        ) {
            Text("PLACE BID", fontWeight = FontWeight.Bold)
        }

        // The error text is only composed when inputError is non-null, so no space is reserved for
        // it otherwise.
        if (state.inputError != null) {
            Text(
                text = state.inputError,
                color = AppColors.ErrorText,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
            )
        }
    }
}
