/*
 * Builds the Sangam bet screen on top of BidViewModel. On first composition it runs
 * PlaceOpenBidCoroutine, then collects the view model's state, while the selection and input
 * values live in remembered holders that are passed down to the bars and the grid. The hundred
 * holder picks a block of 100 numbers, and each change to it reruns FirstItemCoroutine with the
 * new list and the selected panna holder. Each new submit result goes through BidStatusCoroutine
 * into the message and error holders, and the validation error is mapped to the text shown by the
 * submit bar.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.bid.InsufficientBalanceError
import app.ui.bid.MaxBetAmountError
import app.ui.bid.MinBetAmountError
import com.dorvatec.sattamatka.ui.theme.AppColors
import androidx.compose.runtime.rememberUpdatedState
import app.ui.bid.SangamBetContent

@Composable
fun SangamBetScreen(marketId: Long, gameName: String, session: String, onBack: () -> Unit, viewModel: BidViewModel = hiltViewModel()) {
    // Keyed on Unit, so this runs once while the screen stays in composition and does not run
    // again on recomposition.
    androidx.compose.runtime.LaunchedEffect(Unit) {
        PlaceOpenBidCoroutine(viewModel, marketId, gameName, session)
    }
    val uiState by viewModel.state.collectAsState()
    // Handed to the grid as its selectedNumber.
    val triple = androidx.compose.runtime.remember { mutableStateOf(0) }
    val hundred = androidx.compose.runtime.remember { mutableStateOf(0) }
    val selectedPanna = androidx.compose.runtime.remember { mutableStateOf<String?>(null) }
    val amountInput = androidx.compose.runtime.remember { mutableStateOf("") }
    val message = androidx.compose.runtime.remember { mutableStateOf("") }
    val isError = androidx.compose.runtime.remember { mutableStateOf(false) }
    val selectedItems = androidx.compose.runtime.remember { mutableStateOf(emptyList<Int>()) }
    // Any session other than "HALF_SANGAM" gets the Full Sangam label, including values such as
    // "OPEN" or "CLOSE".
    val sessionLabel = if (session == "HALF_SANGAM") "Half Sangam" else "Full Sangam"

    // Rebuilt only when hundred changes: hundred 0 gives 0..99, and hundred 3 gives 300..399,
    // always 100 numbers.
    val list = androidx.compose.runtime.remember(hundred.value) {
        ((hundred.value * 100)..((hundred.value * 100) + 99)).toList()
    }
    // Keyed on hundred, so a change of block cancels any run still in progress and starts a new
    // one with the fresh list.
    androidx.compose.runtime.LaunchedEffect(hundred.value) {
        FirstItemCoroutine(list, selectedPanna)
    }
    // Runs once with the first submitResult, then again whenever it changes to an unequal value.
    androidx.compose.runtime.LaunchedEffect(uiState.submitResult) {
        BidStatusCoroutine(uiState, message, isError)
    }
    // The session flag must match as well. OPEN needs canBetOpen and CLOSE needs canBetClose, and
    // any other session string gives false.
    val canSubmit = (uiState).canSubmit && (
        (((uiState).session == "OPEN" && (uiState).canBetOpen) || ((uiState).session == "CLOSE" && (uiState).canBetClose))
    )
    // Amounts are cut with toInt, so 9.99 shows as ₹9. ActiveButtonStyle, NoError and any unlisted
    // type all give null.
    val validationMessage = when (val ve = (uiState).validationError) {
        is MinBetAmountError -> "Min bet: \u20b9${ve.minAmount.toInt()}"
        is MaxBetAmountError -> "Max bet: \u20b9${ve.maxAmount.toInt()}"
        is InsufficientBalanceError -> "Insufficient balance (\u20b9${ve.available.toInt()})"
        is BetValidationError.ActiveButtonStyle -> null
        is BetValidationError.DisabledButtonStyle -> "Enter valid amount"
        is BetValidationError.BettingDisabled -> "Betting is currently disabled"
        // Matched by equality rather than by type check.
        BetValidationError.NoError -> null
        else -> null
    }
    // The Scaffold's padding is passed to the grid so its content clears the top and bottom bars.
    androidx.compose.material3.Scaffold(topBar = {
        SangamBetContent(gameName = gameName, sessionName = sessionLabel, onBack = onBack, viewModel = viewModel, uiState = rememberUpdatedState(uiState), message = message, isError = isError)
    }, bottomBar = {
        BidSubmitBar(canSubmit, viewModel, validationMessage, uiState)
    }, containerColor = AppColors.background) { padding ->
        NumberGridContent(padding = padding, list = list, viewModel = viewModel, selectedNumber = triple, hundred = hundred, selectedPanna = selectedPanna, amountInput = amountInput, selectedItems = selectedItems)
    }
}

/**
 * A full-width 56dp row that calls onClick when tapped. When selected is true, both the border and
 * the text switch to the accent colour.
 */
@Composable
fun SelectablePattiBox(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().height(56.dp).background(AppColors.background, RoundedCornerShape(10.dp)).border(2.dp, if (selected) AppColors.accent else AppColors.border, RoundedCornerShape(10.dp)).clickable(onClick = onClick).padding(horizontal = 12.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        androidx.compose.material3.Text(text = text, color = if (selected) AppColors.accent else AppColors.text, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
    }
}
