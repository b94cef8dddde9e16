/*
 * Draws the footer item under the SP/DP/TP bet list: a full-width add button, with its enabled
 * state derived from the screen state and canSubmit, followed by the current input error when
 * there is one. Clicking hands the add action to a FundsActionHandler built from the view model
 * and focus manager.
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
import app.bid.actions.FundsActionHandler
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppTheme
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpState
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel

/**
 * Footer item of the SP/DP/TP bet list: the add button and the input error, if any.
 */
class SpDpTpBetFooter(
    private val state: SpDpTpState,
    private val canSubmit: Boolean,
    private val viewModel: SpDpTpViewModel,
    private val focusManager: FocusManager
) {
    /**
     * Elvis binds tighter than >=, so unparsable points count as 0.0: "abc" or "1.5" keep the
     * button disabled, while "2" enables it once a digit and at least one of SP, DP or TP are
     * chosen and canSubmit is true.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Needs at least 2 points, a digit and one of SP/DP/TP selected
        val isEnabled = state.points.toDoubleOrNull() ?: 0.0 >= 2.0 && state.selectedDigit != null && (state.checkSp || state.checkDp || state.checkTp) && canSubmit
        // The column stacks the button and the error top-left on the surface colour.
        Column(modifier = Modifier.background(AppTheme.AppColors.surface), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            val buttonColor = AppTheme.AppColors.primary
            // Each click builds a new FundsActionHandler and invokes it at once; when disabled,
            // the button shows the primary colour at half alpha.
            Button(
                onClick = { FundsActionHandler(9, viewModel, focusManager)() },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp).height(48.dp),
                enabled = isEnabled,
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = buttonColor,
                    disabledContainerColor = buttonColor.copy(alpha = 0.5f)
                )
            ) {
                SpDpTpAddButtonLabel()
            }
            // The error line appears under the button only while inputError is non-null.
            state.inputError?.let { inputError ->
                Text(
                    text = inputError,
                    color = AppTheme.AppColors.error,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/** The add button's label, as on the screen's own add button (AddToListButton). */
@Composable
private fun SpDpTpAddButtonLabel() {
    Text("ADD BID", fontWeight = FontWeight.Bold)
}
