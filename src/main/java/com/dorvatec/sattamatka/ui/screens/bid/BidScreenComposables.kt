/*
 * Shows one bid as a row card and builds the jodi digit betting screen from the shared bid view
 * model. On first composition the screen gives the market to the view model, then collects its
 * state. From that state it picks a success or failure dialog, whether submission is allowed, and
 * a short validation message. It lays these out in a Scaffold with a top bar, a bottom bar and the
 * bid list. The top bar and the list get the latest state through rememberUpdatedState, and each
 * dialog's dismiss goes back through clearInputs.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.bid.BetResult2.Accepted2
import androidx.compose.runtime.rememberUpdatedState
import app.ui.bid.BidItem
import app.ui.bid.BidItemCardContent
import app.ui.bid.BidScreenContent2
import app.ui.bid.BetFailureDialog
import app.ui.bid.BetSuccessDialog
import app.ui.bid.InsufficientBalanceError
import app.ui.bid.JodiDigitBetList
import app.ui.bid.MaxBetAmountError
import app.ui.bid.MinBetAmountError
import com.dorvatec.sattamatka.ui.screens.bid.BetResult2.Rejected2

/**
 * A fixed 56 dp white card with a light 1 dp border; a click on the content runs onDelete.
 */
@Composable
fun BidItemRow(
    bid: BidItem,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = BorderStroke(1.dp, Color(0xFFEBEBEB))
    ) {
        // The content object is built with the bid and onDelete as its click, then invoked inside
        // the card's scope.
        with(BidItemCardContent(item = bid, onClick = onDelete)) { invoke() }
    }
}

@Composable
fun JodiDigitBetScreen(
    marketId: Long,
    marketName: String,
    onBack: () -> Unit,
    model: BidViewModel = hiltViewModel()
) {
    // A Unit key runs this once when the screen enters composition, so state changes and
    // recompositions do not call setMarket again.
    LaunchedEffect(Unit) {
        // The market goes in with the fixed strings "CLOSE" and "JODI_DIGIT".
        model.setMarket(marketName, marketId, "CLOSE", "JODI_DIGIT")
    }

    // Each new state emission recomposes the screen.
    val state by model.state.collectAsState()
    val focusManager = LocalFocusManager.current

    // Result dialogs
    when (val result = state.submitResult) {
        is Accepted2 -> {
            // Stays shown while submitResult is Accepted2; dismissing goes through clearInputs.
            BetSuccessDialog(
                walletBalance = result.walletBalance,
                message = result.message,
                onDismiss = { model.clearInputs() }
            )
        }
        is Rejected2 -> {
            // The rejection reason is shown as the message; dismissing also goes through
            // clearInputs.
            BetFailureDialog(
                message = result.reason,
                onDismiss = { model.clearInputs() }
            )
        }
        else -> { /* No dialog */ }
    }

    // All three must hold. For example, two bids while submitResult is Submitting give false, so
    // enabled is false until the result arrives.
    val canSubmit = state.bidList.isNotEmpty() &&
            state.submitResult != BetResult2.Submitting &&
            state.canBetClose
    
    // Get validation message for display
    val validationMessage = when (val error = state.validationError) {
        is MinBetAmountError -> "Min bet: ₹${error.minAmount.toInt()}"
        is MaxBetAmountError -> "Max bet: ₹${error.maxAmount.toInt()}"
        is InsufficientBalanceError -> "Insufficient balance (₹${error.available.toInt()})"
        is BetValidationError.DisabledButtonStyle -> "Enter valid amounts"
        is BetValidationError.BettingDisabled -> "Betting is currently disabled"
        is BetValidationError.ActiveButtonStyle, BetValidationError.NoError -> null
        else -> null
    }

    // imePadding keeps the bars and list above the on-screen keyboard. The list gets the
    // Scaffold's paddingValues so it sits between the top and bottom bars.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        topBar = {
            BidScreenContent2(
                bidViewModel = model,
                title = marketName,
                onBack = onBack,
                uiState = rememberUpdatedState(state)
            )()
        },
        bottomBar = {
            SingleDigitBottomBar(
                totalBids = state.bidList.size,
                enabled = canSubmit,
                onPlaceBet = { model.submitBids() },
                validationError = validationMessage,
                totalAmount = state.totalAmount
            )
        },
        containerColor = Color.White
    ) { paddingValues ->
        JodiDigitBetList(
            inputState = rememberUpdatedState(state),
            viewModel = model,
            focusManager = focusManager
        )(paddingValues)
    }
}
