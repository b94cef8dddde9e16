/*
 * Shows the SP motor betting screen for one market, along with the card used for each entered bet
 * row. On first composition it starts the view model with the market, then reads its state on
 * every recomposition. From that state it picks a success or failure dialog for the last submit
 * and decides whether submit is allowed. The top bar, bottom panel and body come from content
 * composables that share the same state and view model.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.bid.BetFailureDialog
import app.ui.bid.BetSuccessDialog
import app.ui.bid.MotorBetItemRowContent
import app.ui.bid.MotorPanelContent
import app.ui.bid.SpMotorBetContent
import app.ui.bid.SpMotorBetContent2
import androidx.compose.runtime.currentComposer

/**
 * Fixed-height white card with a light grey border that holds a single bet's session, panna and
 * amount plus its delete action.
 */
@Composable
fun MotorBetItemRow(
    panna: String,
    amount: Double,
    session: String,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    androidx.compose.material3.Card(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp),
        shape = androidx.compose.foundation.shape.RoundedCornerShape(10.dp),
        colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = Color.White),
        elevation = androidx.compose.material3.CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = androidx.compose.foundation.BorderStroke(1.dp, Color(0xFFE0E0E0))
    ) {
        MotorBetItemRowContent(session, panna, amount, onDelete)
    }
}

@Composable
fun SpMotorBetScreen(
    marketId: Long,
    marketName: String,
    onBack: () -> Unit,
    viewModel: SpMotorViewModel = hiltViewModel()
) {
    // Keyed on Unit, so init runs once while the screen stays in composition and does not run
    // again if marketId or marketName change.
    LaunchedEffect(Unit) { viewModel.init(marketId, marketName) }
    val state = viewModel.state
    val focusManager = LocalFocusManager.current

    // ── Dialogs ──────────────────────────────────────────────────────────────
    when (val r = state.submitResult) {
        is BidResult3.Accepted3 -> BetSuccessDialog(r.newWalletBalance, r.message, { viewModel.dismissResult() })
        is BidResult3.Rejected3 -> BetFailureDialog(r.reason, { viewModel.dismissResult() })
        else -> {}
    }

    val isEmpty = state.betList.isEmpty()
    // Empty or unparsable points count as 0.0, so "" or "abc" give false and "10" gives true.
    val hasPoints = (state.points.toDoubleOrNull() ?: 0.0) > 0
    val isLoading = state.submitResult == BidResult3.Submitting
    
    // Betting is allowed only while the selected session is open
    val isSessionActive = (state.session == "OPEN" && state.canBetOpen) ||
        (state.session == "CLOSE" && state.canBetClose)
    
    // Submit needs every condition, so a nonempty list with points "10" stays disabled while
    // Submitting or while the chosen session's flag is false.
    val submitEnabled = !isEmpty && hasPoints && !isLoading && isSessionActive

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        topBar = {
            SpMotorBetContent(
                state, viewModel, marketName,
                onBack = onBack
            )
        },
        bottomBar = {
            MotorPanelContent(
                state,
                submitEnabled,
                viewModel,
                isSessionActive, 1
            ).invoke(currentComposer, 0)
        },
        containerColor = Color.White
    ) { padding ->
        SpMotorBetContent2(focusManager, state, viewModel, hasPoints, padding)
    }
}
