/*
 * Builds the Jodi bulk-bet screen from a bordered row card for each bid and a screen composable
 * driven by the bid view model's state. The screen points the view model at a market once, then
 * collects its state and derives two values from it: whether submitting is allowed and which
 * validation message to show. Any accepted or rejected result opens a dialog, and dismissing it
 * calls clearSubmitResult. The top bar, bid list and bottom bar all read the same collected state,
 * and the bottom bar's action calls submitBids.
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
import app.ui.bid.BetFailureDialog
import app.ui.bid.BetSuccessDialog
import androidx.compose.runtime.rememberUpdatedState
import app.ui.bid.BidItem
import app.ui.bid.BulkBidItemRowContent
import app.ui.bid.InsufficientBalanceError
import app.ui.bid.JodiBulkBetContent
import app.ui.bid.JodiBulkBetList
import app.ui.bid.MaxBetAmountError
import app.ui.bid.MinBetAmountError
import com.dorvatec.sattamatka.ui.screens.bid.BetResult2.Rejected2

/**
 * Wraps one bid's content in a white card fixed at 50dp tall with a light grey border, and passes
 * the delete callback through to the content.
 */
@Composable
fun BulkBidItemRow(
    bid: BidItem,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = BorderStroke(1.dp, Color(0xFFE0E0E0))
    ) {
        BulkBidItemRowContent(bid = bid, onDelete = onDelete)
    }
}

@Composable
fun JodiBulkBetScreen(
    gameId: Long,
    title: String?,
    onBack: () -> Unit,
    viewModel: BidViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so this runs once when the screen enters composition and does not run again
    // if gameId or title change; a null title is sent as an empty string with the fixed "CLOSE"
    // and "JODI_DIGIT" values.
    LaunchedEffect(Unit) { viewModel.setMarket(title ?: "", gameId, "CLOSE", "JODI_DIGIT") }

    val state by viewModel.state.collectAsState()
    val focusManager = LocalFocusManager.current

    // Submit is active only with at least one bid, no submission in flight and canBetClose true;
    // for example, three bids while Submitting gives false.
    val isActive = state.bidList.isNotEmpty() &&
            state.submitResult != BetResult2.Submitting &&
            state.canBetClose

    // Amounts are truncated by toInt, so a minAmount of 10.9 shows "Min bet: ₹10";
    // ActiveButtonStyle, NoError and any other error type show no message.
    val errorMessage = when (val err = state.validationError) {
        is MinBetAmountError                           -> "Min bet: ₹${err.minAmount.toInt()}"
        is MaxBetAmountError                           -> "Max bet: ₹${err.maxAmount.toInt()}"
        is BetValidationError.BettingDisabled          -> "Betting is currently disabled"
        is BetValidationError.ActiveButtonStyle        -> null
        is BetValidationError.DisabledButtonStyle      -> "Enter valid amounts"
        is InsufficientBalanceError                    -> "Insufficient balance (₹${err.available.toInt()})"
        BetValidationError.NoError                     -> null
        else                                           -> null
    }

    // state comes from a delegated property, so Kotlin cannot smart-cast submitResult and each
    // branch casts explicitly.
    if (state.submitResult is Accepted2) {
        val s = state.submitResult as Accepted2
        BetSuccessDialog(
            walletBalance = s.walletBalance,
            message       = s.message,
            onDismiss     = { viewModel.clearSubmitResult() },
        )
    } else if (state.submitResult is Rejected2) {
        val f = state.submitResult as Rejected2
        BetFailureDialog(
            message   = f.reason,
            onDismiss = { viewModel.clearSubmitResult() },
        )
    }

    // imePadding lifts the content above the on-screen keyboard so the amount fields and bottom
    // bar stay visible while typing.
    Scaffold(
        modifier       = Modifier
            .fillMaxSize()
            .imePadding(),
        topBar         = { JodiBulkBetContent(viewModel, title, onBack, state) },
        bottomBar      = { SingleDigitBottomBar(state.bidList.size, state.totalAmount, isActive, { viewModel.submitBids() }, errorMessage
        )

        },
        containerColor = Color.White,
    ) { innerPadding ->
        JodiBulkBetList(rememberUpdatedState(state), focusManager, viewModel)(innerPadding)
    }
}
