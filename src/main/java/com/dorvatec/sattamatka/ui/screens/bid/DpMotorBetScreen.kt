/*
 * Shows the DP motor betting screen for one market. It passes the market to the view model, shows
 * a success or failure dialog once a submit finishes, and works out whether betting is enabled
 * before laying out the top bar, body and bottom bar. All of these get the same state and view
 * model, so input goes to the view model and returns through the next state read.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.currentComposer
import app.ui.bid.BetFailureDialog
import app.ui.bid.DpMotorBetContent
import app.ui.bid.BetSuccessDialog
import app.ui.bid.DpMotorBetScreenContent
import app.ui.bid.MotorPanelContent

@Composable
fun DpMotorBetScreen(
    marketId:   Long,
    marketName: String,
    onBack:     () -> Unit,
    viewModel:  DpMotorViewModel = hiltViewModel()
) {
    // Keyed on marketId, so the market is set once on entry and again only when a different id is
    // passed, not on every recomposition.
    LaunchedEffect(marketId) {
        viewModel.setMarketId(marketId, marketName)
    }

    // Read again on each recomposition, and every flag below is derived from this one snapshot.
    val state = viewModel.getState()
    val focusManager: FocusManager = LocalFocusManager.current

    // ── Result dialogs ────────────────────────────────────────
    when (val result = state.submitResult) {
        is BetSuccess -> BetSuccessDialog(
            walletBalance = result.walletBalance,
            message       = result.message,
            onDismiss     = {
                viewModel.resetSubmitResult()
                onBack()
            }
        )
        is BetFailure -> BetFailureDialog(
            message   = result.message,
            onDismiss = { viewModel.resetSubmitResult() }
        )
        else -> Unit
    }

    // ── Compute isBettingEnabled ──────────────────────────────
    val hasValidPoints = (state.points.toDoubleOrNull() ?: 0.0) > 0.0
    // submitBets sets Idle while its request is in flight, so true here means a submit is still
    // pending.
    val isSubmitting = state.submitResult == DpMotorMessage.Idle
    // Only "OPEN" and "CLOSE" map to a permission flag, and any other session string disables
    // betting.
    val isSessionOpen = when (state.session) {
        "OPEN"  -> state.canBetOpen
        "CLOSE" -> state.canBetClose
        else    -> false
    }
    // All four conditions must hold; for example, points of "0" or "abc" become 0.0 and keep
    // betting off even when bets are listed.
    val isBettingEnabled = state.betList.isNotEmpty()
        && hasValidPoints
        && !isSubmitting
        && isSessionOpen

    Scaffold(
        modifier       = Modifier.fillMaxSize().imePadding(),
        containerColor = Color.White,
        topBar         = {
            DpMotorBetContent(state, viewModel,
                title    = state.marketName,
                onBack   = onBack
            )
        },
        bottomBar      = {
            DpMotorBottomBar(
                state            = state,
                isBettingEnabled = isBettingEnabled,
                viewModel        = viewModel,
                isSessionOpen    = isSessionOpen
            )
        }
    ) { padding ->
        DpMotorBetContent(
            state     = state,
            viewModel = viewModel,
            focusManager = focusManager,
            padding   = padding,
            hasValidPoints = hasValidPoints
        )
    }
}
