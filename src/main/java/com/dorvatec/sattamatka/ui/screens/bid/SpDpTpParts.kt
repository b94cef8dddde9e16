/*
 * Stateless composables for the SP/DP/TP bet screen: a header row, a ten-digit picker, the points
 * field with its error line, the ADD BID button and quick-amount chips. Each one only draws the
 * values it is given and reports clicks and edits through its callbacks, so the caller owns all
 * state and decides what a pick or a quick amount does.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

// Parts of the SP/DP/TP screen that SpDpTpBetScreen names and nobody wrote.

/** Market, session and date of the bets. */
@Composable
fun SpDpTpInfoHeader(gameName: String, session: String, date: String, modifier: Modifier = Modifier) {
    // SpaceBetween pins the market name to the left edge and the session and date to the right.
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(gameName, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
        Text("$session · $date", color = AppColors.textSecondary, fontSize = 13.sp)
    }
}

/** The digits 0 to 9 in two rows of five; a digit can be picked once a panna type is ticked. */
@Composable
fun DigitGrid(selectedDigit: Int?, checkSp: Boolean, checkDp: Boolean, checkTp: Boolean, onDigitSelected: (Int) -> Unit, modifier: Modifier = Modifier) {
    // With none of the three types checked, every digit chip is disabled and ignores clicks.
    val anyType = checkSp || checkDp || checkTp
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Two fixed ranges give two rows of five, and weight 1 makes the five chips in a row share
        // its width equally.
        for (row in listOf(0..4, 5..9)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (digit in row) {
                    // Only the chip equal to selectedDigit shows as selected, so a null selection
                    // leaves all ten unselected; a click only reports the digit, and the caller
                    // decides what a repeat click does.
                    FilterChip(selected = digit == selectedDigit, onClick = { onDigitSelected(digit) }, enabled = anyType,
                        label = { Text("$digit") }, modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/** The points field with the current input error under it. */
@Composable
fun PointInputRow(points: String, error: Boolean, message: String?, onChange: (String) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        OutlinedTextField(value = points, onValueChange = onChange, label = { Text("Points") }, isError = error, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), modifier = Modifier.fillMaxWidth())
        // The message line appears only when message is non-null; error alone turns the field red
        // with no text under it.
        if (message != null) Text(message, color = AppColors.error, fontSize = 13.sp)
    }
}

/** ADD BID: the pannas of the picked digit and types, at the points (FundsActionHandler case 9). */
@Composable
fun AddToListButton(onAdd: () -> Unit, modifier: Modifier = Modifier) {
    Button(onClick = onAdd, modifier = modifier.fillMaxWidth().height(48.dp), colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)) {
        Text("ADD BID", fontWeight = FontWeight.Bold)
    }
}

/** Quick amounts for the points field. */
@Composable
fun QuickFillRow(onQuickFill: (Int) -> Unit, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for (amount in listOf(10, 50, 100, 500)) {
            // selected is always false, so no chip stays highlighted after a tap; the chip only
            // passes its Int amount to the caller.
            FilterChip(selected = false, onClick = { onQuickFill(amount) }, label = { Text("₹$amount") }, modifier = Modifier.weight(1f))
        }
    }
}
