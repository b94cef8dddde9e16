/*
 * Builds the bid entry screen as one five-column lazy grid: full-width rows span maxLineSpan, and
 * each option chip fills one cell. Every input goes to BidViewModel, and uiState alone decides
 * what is drawn. The only local state is the rememberUpdatedState holder. An Accepted2 or
 * Rejected2 submit result shows a dialog whose dismissal calls clearSubmitResult. EntryField and
 * Chip are the private pieces for the number field and the option cells.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.BetResult2
import com.dorvatec.sattamatka.ui.screens.bid.BidItemRow
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The bid entry top bar: the market and the game type, with a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BidEntryTopBar(title: String, subtitle: String, onBack: () -> Unit) {
    TopAppBar(
        title = { BidEntryHeader(title, subtitle) },
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.background),
    )
}

/**
 * The generic bid entry: the number (picked from [betOptions] or typed), then the session, the
 * points (typed or one of [quickAmounts]) and the bids added so far, with ADD BID and submit.
 */
@Composable
fun BidEntryScreenContent(
    uiState: BidUiState,
    viewModel: BidViewModel,
    gameType: String,
    betOptions: List<String>,
    quickAmounts: List<String>,
    paddingValues: PaddingValues,
) {
    // Any other result, such as Submitting, shows no dialog. The dialog is drawn again on every
    // recomposition until clearSubmitResult replaces submitResult.
    when (val result = uiState.submitResult) {
        is BetResult2.Accepted2 -> BetSuccessDialog(result.walletBalance, result.message) { viewModel.clearSubmitResult() }
        is BetResult2.Rejected2 -> BetFailureDialog(result.reason) { viewModel.clearSubmitResult() }
        else -> Unit
    }
    // InformationCallback gets a State that always holds the latest uiState, even inside lambdas
    // it created on an earlier composition.
    val state = rememberUpdatedState(uiState)
    // && binds tighter than ||. OPEN needs canBetOpen, CLOSE needs canBetClose, and any other
    // session value gives false. For example, "CLOSE" with canBetClose false disables submit even
    // when canBetOpen is true.
    val sessionOpen = uiState.session == "OPEN" && uiState.canBetOpen || uiState.session == "CLOSE" && uiState.canBetClose
    LazyVerticalGrid(
        columns = GridCells.Fixed(5),
        modifier = Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The typed number field appears only when there are no options to pick from.
        if (betOptions.isEmpty()) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                // For example, gameType "single_digit" gives the hint "Enter single digit number",
                // and the input "12a3" is sent as "123".
                EntryField("Number", uiState.inputNumber, "Enter ${gameType.replace("_", " ")} number") { viewModel.setDigitInput(it.filter(Char::isDigit)) }
            }
        }
        // Each option's text is its key, so betOptions must not contain duplicates;
        // LazyVerticalGrid throws on repeated keys. A chip is highlighted when its text is in
        // selectedNumbers.
        items(betOptions, key = { it }) { option -> Chip(option, option in uiState.selectedNumbers) { viewModel.toggleDigit(option) } }
        // Every quick amount must parse as an Int, such as "50"; toInt throws
        // NumberFormatException on anything else.
        item(span = { GridItemSpan(maxLineSpan) }) { InformationCallback(viewModel, state, uiState.bidList, quickAmounts.map(String::toInt)) }
        // Keying by bid id keeps each remaining row's item state when a bid is removed, so ids
        // must be unique within bidList.
        items(uiState.bidList, key = { it.id }, span = { GridItemSpan(maxLineSpan) }) { bid -> BidItemRow(bid, { viewModel.removeBid(bid) }) }
        // The error row is added only while uiState.error is non-null.
        uiState.error?.let { error -> item(span = { GridItemSpan(maxLineSpan) }) { Text(error, color = AppColors.error, fontSize = 13.sp) } }
        item(span = { GridItemSpan(maxLineSpan) }) {
            // The two buttons split the row equally through weight(1f).
            Row(Modifier.padding(bottom = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // ADD BID is never disabled here; the checks are left to addBidsFromInput.
                Button(
                    onClick = { viewModel.addBidsFromInput() },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                ) { Text("ADD BID", fontWeight = FontWeight.Bold) }
                // Submit needs at least one bid, no submission in progress and the chosen session
                // open. The Submitting check blocks a second tap while a request is pending. The
                // label truncates the total, so 250.75 shows as "Submit ₹250".
                Button(
                    onClick = { viewModel.submitBids() },
                    enabled = uiState.bidList.isNotEmpty() && uiState.submitResult != BetResult2.Submitting && sessionOpen,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
                ) { Text("Submit ₹${uiState.totalAmount.toInt()}", fontWeight = FontWeight.Bold) }
            }
        }
    }
}

/**
 * A labelled pill-shaped number field. Its hint is drawn in the decorationBox only while value is
 * empty, and inner() comes after it, so the typed text draws above where the hint was.
 */
@Composable
private fun EntryField(label: String, value: String, hint: String, onChange: (String) -> Unit) = Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
    Text(label, color = Color.Black, fontSize = 13.sp, fontWeight = FontWeight.Bold)
    // A 24dp corner radius on a 48dp height makes both ends fully round.
    Box(
        Modifier.fillMaxWidth().height(48.dp)
            .background(Color.White, RoundedCornerShape(24.dp))
            .border(1.dp, Color(0xFFD3D3D3), RoundedCornerShape(24.dp))
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        BasicTextField(
            value = value,
            onValueChange = onChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(color = Color.Black, fontSize = 14.sp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            decorationBox = { inner ->
                if (value.isEmpty()) Text(hint, color = Color.Gray, fontSize = 14.sp)
                inner()
            },
        )
    }
}

/**
 * One option cell, clickable over its whole area. Selected means a primary fill and border with
 * white text; unselected means a white fill, light gray border and black text.
 */
@Composable
private fun Chip(text: String, selected: Boolean, onClick: () -> Unit) {
    Box(
        Modifier.height(36.dp)
            .background(if (selected) AppColors.primary else Color.White, RoundedCornerShape(8.dp))
            .border(1.dp, if (selected) AppColors.primary else Color(0xFFD3D3D3), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = if (selected) Color.White else Color.Black, fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }
}
