/*
 * Rows for the bid screen's lazy grid and for the wallet action list. BidEntryItem edits the
 * number and amount held in the view model's state and adds them with addBidsFromInput. Each
 * BidGridCell removes its own bid, and BidFooterItem totals the list and submits it. All buttons
 * follow one shared enabled State, so a single flag locks every row at once. The slip arrives as
 * untyped lists whose items are cast to BidItem.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.bid.BidItem
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

// Rows of the bid grid and of the wallet actions list that BidScreenLambda (modes 1 and 2) adds,
// written from its calls.

/** The number and amount fields over the button that puts them on the slip, while [enabled]. */
@Composable
fun BidEntryItem(viewModel: BidViewModel, enabled: State<Boolean>, bids: List<*>, extras: List<*>) {
    // Collecting the state here recomposes the row on every emission, so both fields always show
    // the view model's current text.
    val state = viewModel.state.collectAsState().value
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both fields are controlled. Typing goes through setDigitInput and setAmount, and the
            // fields show whatever those calls leave in inputNumber and inputAmount.
            OutlinedTextField(state.inputNumber, viewModel::setDigitInput, Modifier.weight(1f), label = { Text("Number") }, singleLine = true)
            OutlinedTextField(state.inputAmount, viewModel::setAmount, Modifier.weight(1f), label = { Text("Amount") }, singleLine = true)
        }
        // Add is gated only by the shared flag; this row does no check of the typed values before
        // calling addBidsFromInput.
        Button(
            onClick = viewModel::addBidsFromInput,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled.value,
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.White)
        ) { Text("Add", fontWeight = FontWeight.Bold) }
    }
}

/** One bid on the slip: its number and amount, and a button that takes it off. */
@Composable
fun BidGridCell(bid: Any?, viewModel: BidViewModel, enabled: State<Boolean>) {
    // Every slip item must be a BidItem; any other type makes this cast throw ClassCastException.
    val item = bid as BidItem
    Card(shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
        Row(Modifier.fillMaxWidth().padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(item.number, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
                // The amount string is shown as stored, after the rupee sign, with no formatting.
                Text("₹${item.amount}", color = AppColors.textSecondary, fontSize = 12.sp)
            }
            // The cell hands its own BidItem back to removeBid and leaves it to the view model to
            // drop it from the slip.
            IconButton(onClick = { viewModel.removeBid(item) }, enabled = enabled.value) {
                Icon(Icons.Default.Close, contentDescription = "Remove", tint = AppColors.error)
            }
        }
    }
}

/** The count and total of the slip over the button, labelled [label], that places it. */
@Composable
fun BidFooterItem(bids: List<*>, viewModel: BidViewModel, enabled: State<Boolean>, label: String) {
    // Amounts are strings, and one that does not parse counts as 0. For example, bids of "50", "x"
    // and "25.5" total 75.5.
    val total = bids.sumOf { (it as BidItem).amount.toDoubleOrNull() ?: 0.0 }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // toInt truncates toward zero, so the total of 75.5 above shows as ₹75 while the count
        // shows 3.
        Text("Bids: ${bids.size}   Total: ₹${total.toInt()}", color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
        // Placing needs both the shared flag and at least one bid, so an empty slip is never
        // submitted from this button.
        Button(
            onClick = viewModel::submitBids,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled.value && bids.isNotEmpty(),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.White)
        ) { Text(label, fontWeight = FontWeight.Bold) }
    }
}

/** A wallet action: its title (a string resource) over the caption; a tap runs the action. */
@Composable
fun ActionRowItem(action: Triple<Int, String, () -> Any?>, sheetState: MutableState<*>) {
    // The whole row is the click target. clickable sits before padding, so the padded edges react
    // too. The value that action.third returns is ignored.
    Row(
        Modifier.fillMaxWidth().clickable { action.third() }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            // action.first must be a string resource id; action.second is shown as given.
            Text(stringResource(action.first), color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
            Text(action.second, color = AppColors.textSecondary, fontSize = 12.sp)
        }
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = AppColors.textSecondary)
    }
}
