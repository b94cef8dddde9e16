/*
 * Lays out single digit bid entry as a two-column grid with one amount cell for each string in
 * digits, on a white background that clears keyboard focus when tapped. Each cell takes its amount
 * and the minimum and maximum bet from the current BidUiState. Edits are passed up through
 * onAmountChange as a digit and its new text, so the caller owns and stores the amounts.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.SingleDigitAmountCell

@Composable
fun SingleDigitGridContent(
    padding: PaddingValues,
    focusManager: FocusManager,
    digits: List<String>,
    uiState: State<BidUiState>,
    onAmountChange: (String, String) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .background(Color.White)
            .pointerInput(Unit) {
                // Tapping outside the inputs clears focus
                detectTapGestures { _ ->
                    focusManager.clearFocus()
                }
            },
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each cell reads uiState.value, so any change to BidUiState recomposes the visible cells.
        items(digits) { digit ->
            DigitAmountCell(digit, uiState.value, onAmountChange)
        }
    }
}

/** One digit's amount cell, as the single digit screen draws it (SingleDigitAmountCell). */
@Composable
private fun DigitAmountCell(digit: String, state: BidUiState, onAmountChange: (String, String) -> Unit) {
    // A digit with no stored amount gets an empty string, and that empty string also makes the
    // final argument false.
    val amount = state.digitAmounts[digit].orEmpty()
    // The lambda binds this cell's digit, so the cell reports only the new text and the grid
    // callback receives the pair, for example ("3", "50") when the cell for "3" is set to 50.
    SingleDigitAmountCell(digit, amount, state.minBet.toInt(), state.maxBet.toInt(), { onAmountChange(digit, it) }, amount.isNotEmpty())
}
