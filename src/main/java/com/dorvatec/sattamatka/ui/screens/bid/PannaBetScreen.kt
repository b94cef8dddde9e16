/*
 * Shows a bet-entry screen for the "SINGLE_PANNA", "DOUBLE_PANNA" and "TRIPLE_PANNA" game types,
 * built on the state of BidViewModel. PannaBetScreen picks a panna list from PannaRepository using
 * gameType and a locally held selected digit. It lays out a top bar, a session header and a digit
 * filter row, then one PannaAmountCell per panna. Each amount edit goes to
 * viewModel.updateDigitAmount keyed by the panna string, and the sticky bottom bar calls
 * placeBets. Accepted or rejected submissions show a dialog whose dismissal calls clearInputs.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.bid.BetFailureDialog
import app.ui.bid.InsufficientBalanceError
import app.ui.bid.MatkaTopBar
import app.ui.bid.MaxBetAmountError
import app.ui.bid.MinBetAmountError
import app.ui.bid.StickyTotalBar
import app.ui.bid.BetSuccessDialog
import data.PannaRepository
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
fun PannaBetScreen(marketId: Long, marketName: String, gameType: String, onBack: () -> Unit, viewModel: BidViewModel = hiltViewModel()) {
    // collectAsState recomposes the screen each time the ViewModel emits a new state, so every
    // value read from state below stays current.
    val state       by viewModel.state.collectAsState()
    val focusManager = LocalFocusManager.current

    // The selected filter digit lives only in this composable, starts at 1 and is kept across
    // recompositions by remember; the ViewModel never sees it.
    var selectedDigit by remember { mutableStateOf(1) }

    // Keyed on Unit, so this runs once when the screen enters composition; later changes to
    // marketId, marketName or gameType do not call setMarket again. The session always starts as
    // "OPEN".
    LaunchedEffect(Unit) { viewModel.setMarket(marketName, marketId, "OPEN", gameType) }

    // The list is recomputed only when selectedDigit or gameType changes. "TRIPLE_PANNA" ignores
    // the digit and always returns the full triple list. A digit with no map entry, or an unknown
    // gameType, yields an empty list and therefore no input cells.
    val pannaList = remember(selectedDigit, gameType) {
        when (gameType) {
            "SINGLE_PANNA" -> PannaRepository.singlePannasByDigit[selectedDigit] ?: emptyList()
            "DOUBLE_PANNA" -> PannaRepository.doublePannasByDigit[selectedDigit] ?: emptyList()
            "TRIPLE_PANNA" -> PannaRepository.triplePannas
            else -> emptyList()
        }
    }

    // A dialog is composed while submitResult holds Accepted2 or Rejected2. Submitting and any
    // other value show nothing. Both dialogs' callbacks call clearInputs.
    when (val r = state.submitResult) {
        is BetResult2.Accepted2 -> BetSuccessDialog(r.walletBalance, r.message) { viewModel.clearInputs() }
        is BetResult2.Rejected2 -> BetFailureDialog(r.reason) { viewModel.clearInputs() }
        else -> {}
    }

    // Any gameType outside the three known strings falls back to the generic title "Pana".
    val gameTitle = when (gameType) {
        "SINGLE_PANNA" -> "Single Pana"
        "DOUBLE_PANNA" -> "Double Pana"
        "TRIPLE_PANNA" -> "Triple Pana"
        else           -> "Pana"
    }

    // && binds tighter than ||, so the parenthesised part is true only for an open session with
    // canBetOpen or a closed session with canBetClose. Example: session "CLOSE", canBetOpen true
    // and canBetClose false gives false, which disables the button. A session string other than
    // "OPEN" or "CLOSE" always disables submission, and so does an in-flight submit.
    val canSubmit = state.canSubmit && state.submitResult != BetResult2.Submitting &&
            (state.session == "OPEN" && state.canBetOpen ||
             state.session == "CLOSE" && state.canBetClose)

    // Turns the current validation error into the bottom bar's message, printing amounts through
    // toInt(). No error, or an error type not listed here, gives null, so the bar shows no
    // message.
    val bottomErr: String? = when (val err = state.validationError) {
        is MinBetAmountError -> "Min bet: ₹${err.minAmount.toInt()}"
        is MaxBetAmountError -> "Max bet: ₹${err.maxAmount.toInt()}"
        is InsufficientBalanceError -> "Insufficient balance (₹${err.available.toInt()})"
        is BetValidationError.DisabledButtonStyle -> "Enter valid amounts"
        is BetValidationError.BettingDisabled -> "Betting is currently disabled"
        else -> null
    }

    // imePadding shrinks the scaffold by the keyboard height so the list and the sticky total bar
    // stay above the keyboard.
    Scaffold(
        modifier = Modifier.fillMaxSize().imePadding(),
        topBar = {
            Column {
                MatkaTopBar(title = gameTitle, onBack = onBack)
                // The session chosen in the header goes straight to the ViewModel, and canSubmit
                // above is re-evaluated against the new session.
                DateAndSessionHeader(state.session, state.canBetOpen, state.canBetClose, { viewModel.setSession(it) })
                // The filter row is shown for every game type, including triple, where changing
                // the digit does not change the list.
                PannaDigitFilterRow(selectedDigit, { selectedDigit = it }, gameType)
            }
        },
        bottomBar = {
            StickyTotalBar(
                amount = state.totalAmount,
                enabled = canSubmit,
                message = bottomErr,
                onSubmit = { viewModel.placeBets() }
            )
        },
        containerColor = Color.White
    ) { padding ->
        // Tapping outside the inputs hides the keyboard
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) }
        ) {
            // The panna string itself is the key into digitAmounts. A panna with no stored amount
            // shows an empty field. isEnabled is true only when a non-empty amount is stored, and
            // the cell uses it only to pick its border colour.
            items(pannaList) { panna ->
                PannaAmountCell(
                    panna = panna,
                    amount = state.digitAmounts[panna].orEmpty(),
                    minBet = state.minBet,
                    maxBet = state.maxBet,
                    onAmountChange = { viewModel.updateDigitAmount(panna, it) },
                    isEnabled = !state.digitAmounts[panna].isNullOrEmpty()
                )
            }
        }
    }
}

/**
 * A stateless filter row. It highlights the digit passed in and reports taps through
 * onDigitSelected; the caller owns the selection. The heading reads "DP" only for "DOUBLE_PANNA"
 * and "SP" for every other type.
 */
@Composable
fun PannaDigitFilterRow(
    selectedDigit: Int,
    onDigitSelected: (Int) -> Unit,
    gameType: String,
    modifier: Modifier = Modifier
) {
    // Digits are ordered 1 to 9 and then 0. remember keeps the same list instance across
    // recompositions.
    val digits = remember { listOf(1,2,3,4,5,6,7,8,9,0) }
    Column(
        modifier = modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp, vertical = 4.dp),
        verticalArrangement   = Arrangement.Top,
        horizontalAlignment   = Alignment.Start
    ) {
        Text(
            text = "${if(gameType=="DOUBLE_PANNA") "DP" else "SP"} Pana's of $selectedDigit",
            modifier = Modifier.padding(bottom = 6.dp),
            color = Color.Black, fontSize = 13.sp, fontWeight = FontWeight.Bold
        )
        Row(
            modifier          = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            for (n in digits) {
                val isSelected = selectedDigit == n
                // weight(1f) splits the row width equally among the ten boxes after the 6dp gaps.
                // The whole box is the tap target.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(36.dp)
                        .background(if (isSelected) AppColors.active else Color.White, RoundedCornerShape(8.dp))
                        .border(1.dp, if (isSelected) AppColors.active else Color(0xFFD3D3D3), RoundedCornerShape(8.dp))
                        .clickable { onDigitSelected(n) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text      = "$n",
                        color     = if (isSelected) Color.White else Color.Black,
                        fontSize  = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

/**
 * A single panna row holding no state of its own. Every keystroke is passed raw to onAmountChange,
 * and the field shows only what the caller passes back as amount. No digit filtering or min/max
 * check happens here; the number keyboard only sets the keyboard layout.
 */
@Composable
fun PannaAmountCell(
    panna: String,
    amount: String,
    minBet: Int,
    maxBet: Int,
    onAmountChange: (String) -> Unit,
    isEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    // Used so that the keyboard's Done action clears focus, which also hides the keyboard.
    val focusManager = LocalFocusManager.current

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(Color.White, RoundedCornerShape(24.dp))
            .border(1.dp, if (isEnabled) AppColors.selected else Color(0xFFD3D3D3), RoundedCornerShape(24.dp))
            .padding(horizontal = 6.dp),
        verticalAlignment   = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Circular panna badge
        Box(
            modifier        = Modifier
                .size(36.dp)
                .background(Color(0xFFF1F1F1), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text       = panna,
                color      = Color.Black,
                fontSize   = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }

        Spacer(Modifier.width(10.dp))

        // Amount input box
        Box(
            modifier        = Modifier.weight(1f).fillMaxHeight(),
            contentAlignment = Alignment.CenterStart
        ) {
            // A controlled field: if the ViewModel does not store the edited text, the displayed
            // value stays as it was.
            androidx.compose.foundation.text.BasicTextField(
                value         = amount,
                onValueChange = { onAmountChange(it) },
                modifier      = Modifier.fillMaxWidth(),
                textStyle     = TextStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.SemiBold),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction    = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine    = true,
                decorationBox = { innerTextField ->
                    if (amount.isEmpty()) {
                        // The hint appears only while amount is empty. For example, minBet 10 and
                        // maxBet 5000 show "₹10 - ₹5000". innerTextField is still drawn after it,
                        // so the cursor stays visible over the hint.
                        Text(text = "₹$minBet - ₹$maxBet", color = Color.Gray, fontSize = 14.sp)
                    }
                    innerTextField()
                }
            )
        }
    }
}
