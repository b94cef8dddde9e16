/*
 * Draws one list item for a Red Bracket form: a full-width rounded button that runs a funds action
 * on the view model, followed by the form's input error when one is set. All the data comes from
 * the constructor. The button is enabled only when the caller's flag agrees with a points check on
 * the form's text.
 */
package app.ui.bid

import app.bid.actions.FundsActionHandler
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketState
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * List item with the Red Bracket add button and, below it, the current input error if any.
 */
class RedBracketSubmitItem(
    val formState: RedBracketState,
    val enabled: Boolean,
    val redBracketViewModel: RedBracketViewModel,
    val focusManager: FocusManager
) {

    /**
     * Points are parsed from the form's text, and blank or non-numeric text counts as 0.0, so
     * "1.5" or "abc" keeps the button disabled while "2" or "10" enables it if enabled is true.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Needs at least 2 points as well as the enabled flag
        val canSubmit = (formState.points.toDoubleOrNull() ?: 0.0) >= 2.0 && enabled

        Column(
            modifier            = Modifier.background(AppColors.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each tap builds a new FundsActionHandler from the value 8, the view model and the
            // focus manager, and calls it at once. The lambda is remembered on the view model and
            // focus manager, so recomposition does not create a new one. When disabled, the button
            // keeps the same container colour at 40% alpha.
            Button(
                onClick  = remember(redBracketViewModel, focusManager) {
                    { FundsActionHandler(8, redBracketViewModel, focusManager)() }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .height(48.dp),
                enabled  = canSubmit,
                shape    = RoundedCornerShape(24.dp),
                colors   = ButtonDefaults.buttonColors(
                    containerColor         = Color(0xFFD81B60),
                    disabledContainerColor = Color(0xFFD81B60).copy(alpha = 0.4f)
                )
            ) {
                // The label is built from the same form state and drawn in the Button's RowScope,
                // passed as this.
                RedBracketAddButtonLabel(formState)(this)
            }

            // The error Text is composed only while inputError is non-null, so the item grows by
            // the text and its 8dp bottom padding only when an error is present.
            if (formState.inputError != null) {
                Text(
                    text     = formState.inputError,
                    modifier = Modifier.padding(start  = 16.dp, top    = 0.dp,
                        end    = 16.dp, bottom = 8.dp),
                    style    = MaterialTheme.typography.bodySmall,
                    color    = AppColors.textSecondary
                )
            }
        }
    }
}
