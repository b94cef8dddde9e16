/*
 * Draws the half sangam entry area and checks its fields. The screen owns every value. HsInputRow
 * only shows the first, second and points texts and hands each edit to its callback. HsBidHdr
 * calls onAdd, and BetTypeChips switches the type through ToggleAction before calling onChange.
 * Each validate function takes one field's text and returns null when it passes, or the message to
 * show.
 */
package app.ui.bid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamState
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

// The parts HalfSangamBetScreen draws: top bar, entry fields, ADD BID, type chips, list header,
// and the checks of each field as it is typed (the messages of SubmitBidAction).

/** Back arrow and "<market> - Half Sangam" (HalfSangamTitle). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HsTopBar(marketName: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text("$marketName - Half Sangam", color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold) },
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.Black) } },
    )
}

/** The first field, the second field and points; a field's error shows under them. */
@Composable
fun HsInputRow(
    firstLength: Int, secondLength: Int,
    first: String, firstLabel: String, firstHint: String,
    second: String, secondLabel: String, secondHint: String,
    points: String, error: String?, focusManager: FocusManager,
    onFirst: (String) -> Unit, onSecond: (String) -> Unit, onPoints: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The two fields share the row equally at weight 1 each; edits to them reach onFirst
            // and onSecond unfiltered.
            HsField(first, firstLabel, firstHint, onFirst, Modifier.weight(1f))
            HsField(second, secondLabel, secondHint, onSecond, Modifier.weight(1f))
        }
        // Only the points field is filtered here: "12" is passed to onPoints, while "12a" is
        // dropped and the field keeps its old text.
        HsField(points, "Points", "Enter points", { if (it.all(Char::isDigit)) onPoints(it) }, Modifier.fillMaxWidth())
        // At most one message shows, under all three fields, whichever field it came from.
        if (error != null) Text(error, color = AppColors.error, fontSize = 13.sp)
    }
}

/**
 * A single-line field with a number keyboard; it filters nothing itself, so every keystroke
 * reaches onChange.
 */
@Composable
private fun HsField(value: String, label: String, hint: String, onChange: (String) -> Unit, modifier: Modifier) {
    OutlinedTextField(
        value = value, onValueChange = onChange, modifier = modifier, singleLine = true,
        label = { Text(label) }, placeholder = { Text(hint) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

/** ADD BID: enabled once both fields are complete and the points reach 10. */
@Composable
fun HsBidHdr(focusManager: FocusManager, viewModel: HalfSangamViewModel, enabled: Boolean, onAdd: () -> Unit, state: HalfSangamState) {
    // A click runs onAdd first and then clears focus to hide the keyboard. The button is also off
    // while state.isSubmitting, so a submit in progress cannot be started again from this button.
    Button(
        onClick = { onAdd(); focusManager.clearFocus() },
        enabled = enabled && !state.isSubmitting,
        modifier = Modifier.fillMaxWidth().padding(top = 12.dp).height(44.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
        content = ComposableSingletons.lambda2,
    )
}

/** The two half sangams; picking one switches the type and empties the list (ToggleAction kind 1). */
@Composable
fun BetTypeChips(isTypeA: Boolean, viewModel: HalfSangamViewModel, onChange: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 12.dp)) {
        // A click on the chip that is already selected does nothing; a click on the other chip
        // runs ToggleAction kind 1 with false and then calls onChange.
        FilterChip(selected = isTypeA, onClick = { if (!isTypeA) { app.navigation.ToggleAction(1, false, viewModel)(); onChange() } }, label = { Text("Open Digit + Close Pana") })
        // Mirrors the first chip: it acts only while type A is selected, and it passes true.
        FilterChip(selected = !isTypeA, onClick = { if (isTypeA) { app.navigation.ToggleAction(1, true, viewModel)(); onChange() } }, label = { Text("Open Pana + Close Digit") })
    }
}

/** The heading of the bet list. */
@Composable
fun HsSecHdr(text: String) {
    Text(text, modifier = Modifier.padding(top = 12.dp), color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Bold)
}

/**
 * toIntOrNull gives null for "" or "x", and null is never in 0..9, so those fail just as "12" or
 * "-1" do; "7" passes.
 */
fun validateA1(text: String): String? = if (text.toIntOrNull() in 0..9) null else "Open Digit must be 0-9"

/**
 * Checks the characters only: "1a3" fails, while "", "12" and "123" all return null.
 */
fun validateSP(text: String): String? = if (text.all(Char::isDigit)) null else "Open Panna must be exactly 3 digits"

/**
 * Same rule as validateSP, applied to the close panna: only a non-digit character makes it fail.
 */
fun validateAP(text: String): String? = if (text.all(Char::isDigit)) null else "Close Panna must be exactly 3 digits"

/**
 * Same rule as validateA1, applied to the close digit: "5" passes, while "" and "10" fail.
 */
fun validatePS(text: String): String? = if (text.toIntOrNull() in 0..9) null else "Close Digit must be 0-9"
