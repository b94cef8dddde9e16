/*
 * Lets the user enter half sangam bets for one market and lists the bets already placed, each with
 * a delete action. Three entered values live in local state, are checked as they are typed, and go
 * to HalfSangamViewModel.placeItem. The view model is configured once on entry and supplies
 * uiState. Its sangamType decides which field takes one digit and which takes three, and its
 * submitResult drives the success and failure dialogs.
 */
package app.ui.bid

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel
import androidx.compose.runtime.currentComposer

@Composable
fun HalfSangamBetScreen(
    marketId: Long,
    marketName: String,
    onBack: () -> Unit,
    viewModel: HalfSangamViewModel = hiltViewModel()
) {
    // Keyed on Unit, so configure runs once when the screen enters composition; a later change to
    // marketId or marketName alone does not re-run it.
    LaunchedEffect(Unit) { viewModel.configure(marketId, marketName) }
    val ui = viewModel.uiState
    val focus = LocalFocusManager.current

    // inputNum is the first field, capped at p1Len, and inputAmt is the second, capped at p2Len;
    // inputPn is the third value, which is parsed as an Int below.
    var inputNum by remember { mutableStateOf("") }
    var inputAmt by remember { mutableStateOf("") }
    var inputPn by remember { mutableStateOf("") }
    var valError by remember { mutableStateOf<String?>(null) }

    // Runs on first composition and on every sangamType change, because the swapped lengths no
    // longer fit the old entries; inputPn is kept.
    LaunchedEffect(ui.sangamType) {
        inputNum = ""
        inputAmt = ""
        valError = null
    }

    val r = ui.submitResult
    when (r) {
        is Accepted3 -> {
            // Success clears all three fields on dismissal, while the failure dialogs below only
            // reset the result, so the entered values stay for a retry.
            BetSuccessDialog(r.walletBalance, message = r.message) {
                viewModel.resetSubmitResult()
                inputNum = ""; inputAmt = ""; inputPn = ""
            }
        }
        is ServerErrorEvent -> BetFailureDialog(r.reason) { viewModel.resetSubmitResult() }
        is NetworkError -> BetFailureDialog("Network Error: ${r.message}") { viewModel.resetSubmitResult() }
        else -> {}
    }

    // TYPE_A takes a 1-digit open and a 3-digit close (p1Len 1, p2Len 3); any other type reverses
    // this, for example open 123 with close 5.
    val isA = ui.sangamType == BidType.TYPE_A
    val p1Len = if (isA) 1 else 3
    val p2Len = if (isA) 3 else 1
    val placeholder1 = if (isA) "Open Digit" else "Open Pana"
    val placeholder2 = if (isA) "Close Pana" else "Close Digit"
    val hint1 = if (isA) "Enter 1-digit" else "Enter 3-digit p"
    val hint2 = if (isA) "Enter 3-digit p" else "Enter 1-digit"

    // Empty or non-numeric input counts as 0: for TYPE_A, "5", "123", "50" with no error is valid,
    // but "9" or "abc" as the third value fails the >= 10 check.
    val panaInt = inputPn.toIntOrNull() ?: 0
    val isValid = inputNum.length == p1Len && inputAmt.length == p2Len && panaInt >= 10 && valError == null

    Scaffold(
        modifier = Modifier.fillMaxSize().imePadding(),
        topBar = { HsTopBar(marketName, onBack) },
        bottomBar = { SangamTabContent(1, ui, viewModel).invoke(currentComposer, 0) },
        containerColor = Color.White
    ) { pv ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(1),
            modifier = Modifier.fillMaxSize().padding(pv),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // Top: input fields + bid list header
            item {
                Column(modifier = Modifier.fillMaxSize().background(Color.White).padding(horizontal = 16.dp, vertical = 12.dp)) {
                    // Input longer than its field's length is dropped, not truncated. Both field
                    // callbacks overwrite the single valError, so it reflects only the last edited
                    // field and becomes null when that field is emptied. The third value is stored
                    // unfiltered.
                    HsInputRow(p1Len, p2Len, inputNum, placeholder1, hint1, inputAmt, placeholder2, hint2, inputPn, valError, focus,
                        { if (it.length <= p1Len) { inputNum = it; valError = if (isA && it.isNotEmpty()) validateA1(it) else if (!isA && it.isNotEmpty()) validateSP(it) else null } },
                        { if (it.length <= p2Len) { inputAmt = it; valError = if (isA && it.isNotEmpty() && p1Len == 1) validateAP(it) else if (!isA && it.isNotEmpty() && p1Len == 3) validatePS(it) else null } },
                        { inputPn = it }
                    )
                    // The if guards only placeItem; the three fields are cleared on every tap,
                    // even when nothing was placed, and valError is left unchanged.
                    HsBidHdr(focus, viewModel, isValid, { if (inputNum.isNotEmpty() && inputAmt.isNotEmpty() && inputPn.isNotEmpty()) viewModel.placeItem(inputNum, inputAmt, inputPn); inputNum=""; inputAmt=""; inputPn="" }, ui)
                    // The chip callback clears the same fields as the sangamType effect and keeps
                    // inputPn.
                    BetTypeChips(isA, viewModel, { inputNum = ""; inputAmt = ""; valError = null })
                    HsSecHdr("Bet List (${ui.bids.size} pannas):")
                }
            }
            // Scrollable items
            items(count = ui.bids.size, key = { idx -> ui.bids[idx].id }) { idx ->
                val item = ui.bids[idx]
                // Rows are keyed by bid id, so ids must be unique within ui.bids. The delete
                // action captures this row's item, not its index, and is built only when tapped.
                HalfSangamBidItemRow(item.openValue, item.closeValue, idx, { BetActionLambda(4, viewModel, item)() })
            }
            // Trailing spacer
            item { Spacer(Modifier.height(8.dp)) }
        }
    }
}

/**
 * A fixed 50dp card split into two equal-weight halves, open value with a green icon and close
 * value with an orange icon. A weighted Spacer pushes the delete icon to the end, and only that
 * icon is clickable.
 */
@Composable fun HalfSangamBidItemRow(openValue: String, closeValue: String, index: Int, onDelete: () -> Unit, modifier: Modifier = Modifier) {
    Card(modifier = modifier.fillMaxWidth().height(50.dp), shape = RoundedCornerShape(10.dp), colors = CardDefaults.cardColors(containerColor = Color.White), elevation = CardDefaults.cardElevation(1.dp), border = BorderStroke(1.dp, Color(0xFFE0E0E0))) {
        Row(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) { Row(verticalAlignment = Alignment.CenterVertically) { Icon(Icons.Default.AttachMoney, "Open", tint = Color(0xFF00C853), modifier = Modifier.size(14.dp)); Text(openValue, color = Color(0xFF424242), fontSize = 12.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(start=4.dp)) } }
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) { Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) { Icon(Icons.Default.AttachMoney, "Close", tint = Color(0xFFFF6D00), modifier = Modifier.size(14.dp)); Text(closeValue, color = Color(0xFF424242), fontSize = 12.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(start=4.dp)); Spacer(Modifier.weight(1f)); Icon(Icons.Default.Delete, "Remove", tint = Color(0xFF9E9E9E), modifier = Modifier.size(18.dp).clickable { onDelete() }) } }
        }
    }
}
