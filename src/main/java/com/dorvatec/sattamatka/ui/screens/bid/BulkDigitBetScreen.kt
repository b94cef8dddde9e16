/*
 * Builds a bulk-digit betting screen on top of BidViewModel. It starts the market once, collects
 * the view model's state flow, and derives three things from each state: which result dialog to
 * show, whether the place-bet bar is enabled, and what error text that bar shows. Selection and
 * amount entry are handled by SingleBulkDigitBetContent in the top bar and
 * SingleBulkDigitBetContent2 in the body, and both get the same view model. Placing a bet calls
 * submitSelectedNumbers, and dismissing either result dialog calls clearSubmitResult.
 * BulkDigitButton is a separate card-style button whose colours follow its enabled flag.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.theme.AppTheme
import app.ui.bid.BetFailureDialog
import app.ui.bid.BetSuccessDialog
import androidx.compose.runtime.rememberUpdatedState
import app.ui.bid.SingleBulkDigitBetContent
import app.ui.bid.InsufficientBalanceError
import app.ui.bid.MaxBetAmountError
import app.ui.bid.MinBetAmountError
import app.ui.bid.SingleBulkDigitBetContent2

@Composable
fun BulkDigitButton(
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // When enabled, the button uses the theme's primary colour for fill and border with white
    // text. When not enabled, it is white with black text and a light grey border.
    val bg = if (enabled) AppTheme.AppColors.Primary else Color.White
    val fg = if (enabled) Color.White else Color.Black
    val borderColor = if (enabled) AppTheme.AppColors.Primary else Color(0xFFEBEBEB)
    Card(
        modifier = modifier.height(54.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = bg),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        border = BorderStroke(1.dp, borderColor),
    ) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(
                label,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = fg
                )
            )
        }
    }
}

@Composable
fun SingleBulkDigitBetScreen(
    digit: Long,
    gameName: String,
    onBack: () -> Unit,
    viewModel: BidViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so initMarket runs once when the screen enters composition and not on
    // recomposition; a different digit or gameName passed later does not run it again.
    LaunchedEffect(Unit) {
        viewModel.initMarket(digit, gameName)
    }

    val state by viewModel.state.collectAsState()
    val focusManager = LocalFocusManager.current

    // The dialogs follow submitResult alone, so they stay on screen across recompositions until
    // clearSubmitResult changes it to something other than Accepted2 or Rejected2.
    when (val res = state.submitResult) {
        is BetResult2.Accepted2 -> {
            BetSuccessDialog(
                walletBalance = res.walletBalance,
                message = res.message,
                onDismiss = { viewModel.clearSubmitResult() }
            )
        }
        is BetResult2.Rejected2 -> {
            BetFailureDialog(
                message = res.reason,
                onDismiss = { viewModel.clearSubmitResult() }
            )
        }
        else -> Unit
    }

    val currentSession = state.session
    // Because && binds tighter than ||, each session flag is paired with its session name first.
    // For example, canBetOpen true with session "CLOSE" and canBetClose false gives false,
    // whatever canSubmit is. The result must then also pass canSubmit and have no submission in
    // progress.
    val dialogShouldOpen =
        (state.canBetOpen && currentSession == "OPEN" ||
                state.canBetClose && currentSession == "CLOSE") &&
                state.canSubmit &&
                state.submitResult != BetResult2.Submitting

    // Amounts are cut to whole rupees with toInt, so a minimum of 10.9 shows as ₹10.
    // ActiveButtonStyle, NoError and any unlisted error type give null, which means no message in
    // the bar.
    val errorMsg: String? = when (val ve = state.validationError) {
        is MinBetAmountError -> "Min bet: ₹${ve.minAmount.toInt()}"
        is MaxBetAmountError -> "Max bet: ₹${ve.maxAmount.toInt()}"
        is InsufficientBalanceError -> "Insufficient balance (₹${ve.available.toInt()})"
        is BetValidationError.ActiveButtonStyle -> null
        BetValidationError.DisabledButtonStyle -> "Enter valid amount"
        BetValidationError.BettingDisabled -> "Betting is currently disabled"
        BetValidationError.NoError -> null
        else -> null
    }

    // imePadding shifts the scaffold's content and bottom bar above the soft keyboard while
    // amounts are being typed.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        topBar = {
            SingleBulkDigitBetContent(
                viewModel = viewModel,
                title = gameName,
                onBackClick = onBack,
                uiState = rememberUpdatedState(state)
            )
        },
        bottomBar = {
            SingleDigitBottomBar(
                enabled = dialogShouldOpen,
                onPlaceBet = { viewModel.submitSelectedNumbers() },
                validationError = errorMsg,
                totalBids = state.selectedNumbers.size, totalAmount = state.totalAmount
            )
        },
        containerColor = Color.White
    ) { padding ->
        SingleBulkDigitBetContent2(
            padding = padding,
            state = state,
            viewModel = viewModel,
            focusManager = focusManager
        )
    }
}
