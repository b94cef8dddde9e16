/*
 * Builds the Red Bracket betting screen and the card that shows each entry in its bet list. On
 * first composition the screen passes the incoming amount and number to the view model's placeBet.
 * It then reads uiState to pick a result dialog, decide whether submitting is allowed, and fill
 * the top bar, sticky total bar and body, while dialog dismissals call back into the view model.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.bid.BetFailureDialog
import app.ui.bid.BetSuccessDialog
import app.ui.bid.BidRowCardContent
import app.ui.bid.MatkaTopBar
import app.ui.bid.RedBracketClickAction
import app.ui.bid.StickyTotalBar
import app.ui.bid.BidAccepted
import app.ui.bid.BidRejected
import app.ui.bid.RedBracketBetEntry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
internal fun RedBracketBetRow(entry: RedBracketBetEntry, onRemove: () -> Unit) {
    // Compares the first two characters of jodi, so it needs at least two; for example "55" gives
    // "Identical" and "27" gives "Cut Pair".
    val pairLabel = if (entry.jodi[0] == entry.jodi[1]) "Identical" else "Cut Pair"
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, Color(0xFFD81B60).copy(alpha = 0.3f))
    ) {
        BidRowCardContent(
            entry,
            onRemove,
            pairLabel
        ).run { invoke() }
    }
}


// ── Screen ────────────────────────────────────────────────────────────────────

@Composable
fun RedBracketBetScreen(
    amount: Long,
    number: String?,
    onBack: () -> Unit,
    viewModel: RedBracketViewModel = hiltViewModel()
) {
    // Keyed on Unit, so placeBet runs once when the screen enters composition and is not repeated
    // on recomposition or when amount or number change.
    LaunchedEffect(Unit) {
        viewModel.placeBet(amount, number)
    }

    val uiState = viewModel.uiState
    val focusManager = LocalFocusManager.current
    // Remembered, so the date is formatted once and stays fixed for as long as the screen remains
    // composed.
    val dateText = remember { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date()) }

    // Only accepted and rejected results open a dialog; every other state, including Submitting,
    // draws nothing here.
    when (val result = uiState.submitResult) {
        is BidAccepted -> BetSuccessDialog(
            walletBalance = result.walletBalance,
            message = result.message,
            onDismiss = viewModel::bidAccepted
        )
        is BidRejected -> BetFailureDialog(
            message = result.reason,
            onDismiss = viewModel::dismissBidError
        )
        else -> {}
    }

    val canBetOpen = uiState.canBetOpen
    // Requires at least one bet, canBetOpen true and no submission in flight, so a second tap
    // cannot start another submit while one is running.
    val submitEnabled = uiState.betList.isNotEmpty() && canBetOpen &&
            uiState.submitResult != BidResult2.Submitting


    // imePadding lifts the whole Scaffold, including the bottom bar with the total and PLACE BET
    // button, above the keyboard when it is open.
    Scaffold(
        modifier        = Modifier.fillMaxSize().imePadding(),
        topBar          = { MatkaTopBar("$number - Red Bracket", onBack) },
        bottomBar       = { StickyTotalBar(uiState.totalAmount, submitEnabled,
            "PLACE BET", RedBracketClickAction(viewModel, 2)) },
        containerColor  = AppColors.background
    ) { padding ->
        RedBracketBetScreenContent(
            focusManager = focusManager,
            uiState = uiState,
            viewModel = viewModel,
            dateText = dateText,
            enabled = canBetOpen,
            padding = padding
        )
    }
}
