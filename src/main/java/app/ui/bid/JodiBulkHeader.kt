/*
 * Draws the full sangam entry row, whatever its name says: open panna, close panna and points
 * fields bound to MutableStates the caller owns, plus an ADD BID button. The button runs an
 * AddBidAction built over the same states and messageState, so the fields and the action share one
 * set of values.
 */
package app.ui.bid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * Entry row of the full sangam list: open panna, close panna and points, and ADD BID, which
 * checks them and queues the bid (AddBidAction). A field takes digits only, up to its length.
 */
@Composable
fun JodiBulkHeader(
    viewModel: FullSangamViewModel,
    focusManager: FocusManager,
    enabled: Boolean,
    selectedState: MutableState<String>,
    betState: MutableState<String>,
    inputState: MutableState<String>,
    messageState: MutableState<String?>,
) {
    // The action is remembered per viewModel and focusManager only. If the caller later passes new
    // state objects under the same pair, the action stays bound to the first ones.
    val add = remember(viewModel, focusManager) { AddBidAction(focusManager, viewModel, messageState, selectedState, betState, inputState) }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            DigitsField("Open Panna", selectedState, 3, Modifier.weight(1f))
            DigitsField("Close Panna", betState, 3, Modifier.weight(1f))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Points allow up to six digits, so the largest entry is 999999.
            DigitsField("Points", inputState, 6, Modifier.weight(1f))
            Button(
                onClick = add,
                enabled = enabled,
                modifier = Modifier.weight(1f).height(48.dp),
                shape = RoundedCornerShape(22.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                content = ComposableSingletons.lambda2,
            )
        }
    }
}

/**
 * Accepts an edit only when it stays within length and is all digits. With length 3, "12" can
 * become "123", but a fourth digit or a pasted "1a" is ignored. Clearing to "" works because an
 * empty string passes both tests.
 */
@Composable
private fun DigitsField(label: String, value: MutableState<String>, length: Int, modifier: Modifier) {
    OutlinedTextField(
        value = value.value,
        onValueChange = { if (it.length <= length && it.all(Char::isDigit)) value.value = it },
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        modifier = modifier,
    )
}
