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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
 * The generic bid entry: the session, the number (picked from [betOptions] or typed), the amount
 * (typed or one of [quickAmounts]), ADD BID, the bids added so far and their submit button.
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
    when (val result = uiState.submitResult) {
        is BetResult2.Accepted2 -> BetSuccessDialog(result.walletBalance, result.message) { viewModel.clearSubmitResult() }
        is BetResult2.Rejected2 -> BetFailureDialog(result.reason) { viewModel.clearSubmitResult() }
        else -> Unit
    }
    val sessionOpen = uiState.session == "OPEN" && uiState.canBetOpen || uiState.session == "CLOSE" && uiState.canBetClose
    LazyColumn(
        Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { SessionToggleNew(uiState.session, uiState.canBetOpen, uiState.canBetClose) { viewModel.setSession(it) } }
        item {
            if (betOptions.isEmpty()) {
                EntryField("Number", uiState.inputNumber, "Enter ${gameType.replace("_", " ")} number") { viewModel.setDigitInput(it.filter(Char::isDigit)) }
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (option in betOptions.take(10)) {
                        Chip(option, option in uiState.selectedNumbers, Modifier.weight(1f)) { viewModel.toggleDigit(option) }
                    }
                }
            }
        }
        if (betOptions.size > 10) {
            items(betOptions.drop(10).chunked(10)) { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (option in row) {
                        Chip(option, option in uiState.selectedNumbers, Modifier.weight(1f)) { viewModel.toggleDigit(option) }
                    }
                }
            }
        }
        item { EntryField("Points", uiState.inputAmount, "₹${uiState.minBet} - ₹${uiState.maxBet}") { viewModel.setAmount(it.filter(Char::isDigit).take(6)) } }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (amount in quickAmounts) {
                    Chip(amount, uiState.inputAmount == amount, Modifier.weight(1f)) { viewModel.setAmount(amount) }
                }
            }
        }
        item {
            Button(
                onClick = { viewModel.addBidsFromInput() },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
            ) { Text("ADD BID", fontWeight = FontWeight.Bold) }
        }
        uiState.error?.let { error -> item { Text(error, color = AppColors.error, fontSize = 13.sp) } }
        items(uiState.bidList, key = { it.id }) { bid -> BidItemRow(bid, { viewModel.removeBid(bid) }) }
        item {
            Button(
                onClick = { viewModel.submitBids() },
                enabled = uiState.bidList.isNotEmpty() && uiState.submitResult != BetResult2.Submitting && sessionOpen,
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
            ) { Text("Submit Bids (₹${uiState.totalAmount.toInt()})", fontWeight = FontWeight.Bold) }
        }
    }
}

@Composable
private fun EntryField(label: String, value: String, hint: String, onChange: (String) -> Unit) = Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
    Text(label, color = Color.Black, fontSize = 13.sp, fontWeight = FontWeight.Bold)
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

@Composable
private fun Chip(text: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier.height(36.dp)
            .background(if (selected) AppColors.primary else Color.White, RoundedCornerShape(8.dp))
            .border(1.dp, if (selected) AppColors.primary else Color(0xFFD3D3D3), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = if (selected) Color.White else Color.Black, fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }
}
