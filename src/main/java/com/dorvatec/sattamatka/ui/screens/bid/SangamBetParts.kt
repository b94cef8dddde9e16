/*
 * Helpers and composables of the sangam bet screen, all working through one BidViewModel. The
 * market is first opened in the OPEN session. The grid then lets the user choose a hundreds block,
 * pick a panna and ADD an amount, which is stored in the view model through updateDigitAmount. The
 * submit bar sends every stored amount with placeBets, and the answer is turned into a status
 * message and error flag. Selection, the block and the typed amount live in MutableState objects
 * owned by the caller.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.bid.AmountRangeLabel
import app.ui.bid.DigitFilterBar
import app.ui.bid.StickyTotalBar

// The parts of the sangam screen on the generic route: its start, status line, panna grid and bar.

/** Opens the market for the sangam type, in the OPEN session. */
internal fun PlaceOpenBidCoroutine(viewModel: BidViewModel, marketId: Long, gameName: String, sangamType: String) {
    // The session is always OPEN here; gameName and sangamType pass through as given.
    viewModel.setMarket(gameName, marketId, "OPEN", sangamType)
}

/** Selects the first panna of the block just opened. */
internal fun FirstItemCoroutine(list: List<Int>, selectedPanna: MutableState<String?>) {
    // An empty block leaves nothing selected (null). Otherwise the first entry is chosen, padded:
    // for list [5, 6] the selection is "005".
    selectedPanna.value = list.firstOrNull()?.let(::pattiOf)
}

/** Turns the last submit into the status line: the new balance, or the reason it failed. */
internal fun BidStatusCoroutine(uiState: BidUiState, message: MutableState<String>, isError: MutableState<Boolean>) {
    // Only the two answer cases change the states. NotSubmitted and Submitting fall to else and
    // leave the last message and flag as they were.
    when (val result = uiState.submitResult) {
        is BetResult2.Accepted2 -> {
            // toInt drops the fraction, e.g. a balance of 1250.75 shows as ₹1250.
            message.value = "Bids placed • Balance ₹${result.walletBalance.toInt()}"
            isError.value = false
        }
        is BetResult2.Rejected2 -> {
            message.value = result.reason
            isError.value = true
        }
        else -> Unit
    }
}

/** A number of the grid as its three-digit panna, e.g. 7 gives "007". */
private fun pattiOf(number: Int) = number.toString().padStart(3, '0')

/** The total of the pannas with amounts, and the submit button (placeBets). */
@Composable
fun BidSubmitBar(canSubmit: Boolean, viewModel: BidViewModel, validationMessage: String?, uiState: BidUiState) {
    // The amount and the subtitle's count both come from the same BidUiState; whether the button
    // is enabled is decided by the caller.
    StickyTotalBar(
        amount = uiState.totalAmount,
        enabled = canSubmit,
        message = validationMessage,
        onSubmit = { viewModel.placeBets() },
        subtitle = "Bids: ${uiState.totalBids}",
    )
}

/**
 * The hundreds row (0 gives 000-099), the pannas of that block, the amount of the selected one
 * with its ADD button, then the pannas that carry amounts. [selectedNumber] and [selectedItems]
 * belong to the caller.
 */
@Composable
fun NumberGridContent(
    padding: PaddingValues,
    list: List<Int>,
    viewModel: BidViewModel,
    selectedNumber: MutableState<Int>,
    hundred: MutableState<Int>,
    selectedPanna: MutableState<String?>,
    amountInput: MutableState<String>,
    selectedItems: MutableState<List<Int>>,
) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(padding)) {
        // Tapping a digit only writes hundred; list comes from the caller, so the grid shows
        // whatever block the caller derives from that value.
        DigitFilterBar((0..9).toList(), hundred.value, { hundred.value = it })
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Numbers are the item keys, and LazyVerticalGrid rejects duplicate keys, so list must
            // not repeat a number.
            items(list, key = { it }) { number ->
                val patti = pattiOf(number)
                // Cells compare by padded text, so 7 and "007" are the same cell. A tap only
                // selects the cell; amounts are added with the button below.
                SelectablePattiBox(patti, selectedPanna.value == patti) { selectedPanna.value = patti }
            }
        }
        Row(
            Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(selectedPanna.value ?: "---", fontWeight = FontWeight.Bold, fontSize = 16.sp)
            Box(
                Modifier.weight(1f).height(44.dp)
                    .background(Color.White, RoundedCornerShape(22.dp))
                    .border(1.dp, Color(0xFFD3D3D3), RoundedCornerShape(22.dp))
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                // A change that holds any non-digit is dropped whole, so pasting "1,000" keeps the
                // old value. A digit-only change is cut to six characters, e.g. "1234567" becomes
                // "123456".
                BasicTextField(
                    value = amountInput.value,
                    onValueChange = { v -> if (v.all { it.isDigit() }) amountInput.value = v.take(6) },
                    textStyle = TextStyle(color = Color.Black, fontSize = 14.sp),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    decorationBox = { AmountRangeLabel(amountInput.value, state.minBet, state.maxBet, it) },
                )
            }
            // ADD does nothing without both a selected panna and a typed amount. After an add the
            // field is cleared, but the panna stays selected.
            Button(onClick = {
                val patti = selectedPanna.value
                if (patti != null && amountInput.value.isNotEmpty()) {
                    // The amount goes to the view model as typed text; the label shows minBet and
                    // maxBet, but nothing here checks them.
                    viewModel.updateDigitAmount(patti, amountInput.value)
                    amountInput.value = ""
                }
            }) { Text("ADD", fontWeight = FontWeight.Bold) }
        }
        // This row appears only once digitAmounts holds an entry; each entry prints as panna and
        // amount, e.g. "123: ₹50".
        if (state.digitAmounts.isNotEmpty()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((patti, amount) in state.digitAmounts) {
                    Text("$patti: ₹$amount", Modifier.padding(4.dp), color = Color.Black, fontSize = 13.sp)
                }
            }
        }
    }
}
