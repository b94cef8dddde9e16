/*
 * Renders a single-digit betting form: a header with today's date and an Open/Close session
 * picker, one amount field for each digit 1–9 and 0, and a bottom bar showing totals and a
 * place-bet button. SingleDigitBetScreen does the wiring. It collects the view model's state,
 * passes values down to DateAndSessionHeader, SingleDigitAmountCell and SingleDigitBottomBar, and
 * turns their callbacks into setSession, updateDigitAmount and placeBets calls. The child
 * composables hold no bet data of their own; only the header keeps a local flag for whether its
 * menu is open. initMarket is launched when the screen first enters composition, and submit
 * outcomes appear as dialogs on top of the form.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.ui.bid.BetFailureDialog
import app.ui.bid.BetSuccessDialog
import app.ui.bid.InsufficientBalanceError
import app.ui.bid.MaxBetAmountError
import app.ui.bid.MinBetAmountError
import format.DateFormatHolder
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.primary as PrimaryColor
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import java.time.LocalDate

/**
 * Stateless except for the menu flag: the chosen session comes in from the caller and leaves only
 * through onSessionChange, so the label changes only after the caller feeds a new session back in.
 */
@Composable
public fun DateAndSessionHeader(
    session: String,
    showOpenItem: Boolean,
    showCloseItem: Boolean,
    onSessionChange: Function1<String, Unit>,
    modifier: Modifier = (Modifier)
) {

    // Local to this header, so the menu's open/closed state is lost if the header leaves
    // composition.
    val isSessionMenuVisible = remember { mutableStateOf(false) }
    // Formatted once with DateFormatHolder and remembered, so the shown date stays at the day of
    // first composition for as long as this header stays composed.
    val DEFAULT_SESSION = remember { LocalDate.now().format(DateFormatHolder.formatter()) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp), // Space between Date and Session
        verticalAlignment = (Alignment.Top)
    ) {
        // 1. Fixed Date Display Box (Left)
        Box(
            modifier = Modifier
                .weight(1f)
                .height(48.dp)
                .background(Color.White, RoundedCornerShape((24.dp)))
                .border(1.dp, Color(0xFFD3D3D3), RoundedCornerShape((24.dp)))
                .padding(horizontal = (16).dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Display only; the date box has no click handler, so the user cannot change the date
            // here.
            Text(
                text = DEFAULT_SESSION,
                color = (Color.Black),
                fontSize = 14.sp,
                fontWeight = (FontWeight.Medium)
            )
        }

        // 2. Session Selector Box (Right)
        Box(
            modifier = Modifier
                .weight(1f)
                .height(48.dp)
                .background(Color.White, RoundedCornerShape((24.dp)))
                .border(1.dp, Color(0xFFD3D3D3), RoundedCornerShape((24.dp)))
                .clickable { isSessionMenuVisible.value = true }
                .padding(horizontal = (16).dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // SpaceBetween pushes the label to the left edge and the arrow icon to the right edge
            // of the pill.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = (Alignment.CenterVertically)
            ) {
                // The label is case-insensitive but has only two outcomes: "open" or "OPEN" shows
                // Open, and every other value, including an empty string, shows Close.
                Text(
                    text = when (session.uppercase()) {
                        "OPEN" -> "Open"
                        else -> "Close"
                    },
                    color = (Color.Black),
                    fontSize = 14.sp,
                    fontWeight = (FontWeight.Medium)
                )
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = ("Select Session"),
                    modifier = Modifier.size((20).dp),
                    tint = (Color.Gray)
                )
            }

            // Create and position the menu
            DropdownMenu(
                expanded = isSessionMenuVisible.value,
                onDismissRequest = { isSessionMenuVisible.value = false },
                modifier = Modifier.background(Color.White)
            ) {
                // Each item appears only when its flag is true; if both flags are false the menu
                // still opens but is empty.
                if (showOpenItem) {
                    DropdownMenuItem(
                        text = { Text(text = "Open") },
                        onClick = {
                            onSessionChange("OPEN")
                            isSessionMenuVisible.value = false
                        }
                    )
                }
                // Both items emit the upper-case keys "OPEN" or "CLOSE", which match the keys that
                // SingleDigitBetScreen tests for in canPlaceBet.
                if (showCloseItem) {
                    DropdownMenuItem(
                        text = { Text(text = "Close") },
                        onClick = {
                            onSessionChange("CLOSE")
                            isSessionMenuVisible.value = false
                        }
                    )
                }
            }
        }
    }
}

// ═══════════════════════════════════════════════════
// SINGLE DIGIT AMOUNT CELL
// ═══════════════════════════════════════════════════

@Composable
public fun SingleDigitAmountCell(
    digit: String,
    amount: String,
    minAmount: Int,
    maxAmount: Int,
    onAmountChange: Function1<String, Unit>,
    selected: Boolean,
    modifier: Modifier = (Modifier)
) {
    // Used by the keyboard Done action so that pressing Done hides the keyboard by dropping focus.
    val focusManager = LocalFocusManager.current

    // The border turns PrimaryColor when selected is true; the caller sets selected from whether
    // this digit's amount is non-empty.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(Color.White, RoundedCornerShape((24.dp)))
            .border(
                width = 1.dp,
                color = if (selected) PrimaryColor else Color(0xFFD3D3D3),
                shape = (RoundedCornerShape((24.dp)))
            )
            .padding(horizontal = (6).dp),
        verticalAlignment = (Alignment.CenterVertically),
        horizontalArrangement = (Arrangement.Start)
    ) {
        // Circular digit badge
        Box(
            modifier = Modifier
                .size((36).dp)
                .background(
                    color = (Color(0xFFF1F1F1)),
                    shape = (CircleShape)
                ),
            contentAlignment = Alignment.Center
        ) {
            // Shows the digit string exactly as passed in; the caller passes "0" through "9".
            Text(
                text = (digit),
                color = (Color.Black),
                fontSize = 15.sp,
                fontWeight = (FontWeight.Bold)
            )
        }

        Spacer(modifier = Modifier.width((12).dp))

        // Amount input with placeholder
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentAlignment = Alignment.CenterStart
        ) {
            // Controlled field: every edit is forwarded unchanged through onAmountChange, and the
            // box only shows whatever amount the caller passes back. The number keyboard is a hint
            // and does not filter the text.
            BasicTextField(
                value = amount,
                onValueChange = { newValue -> onAmountChange(newValue) },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    color = (Color.Black),
                    fontSize = 14.sp,
                    fontWeight = (FontWeight.SemiBold)
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = (KeyboardType.Number),
                    imeAction = (ImeAction.Done)
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                ),
                singleLine = (true),
                decorationBox = { innerTextField ->
                    if (amount.isEmpty()) {
                        // The placeholder shows only while amount is empty and uses whole-number
                        // bounds, so minAmount 10 and maxAmount 1000 give "₹10 - ₹1000".
                        // innerTextField is drawn after it so the cursor stays visible.
                        Text(
                            text = "₹$minAmount - ₹$maxAmount",
                            color = Color.Gray,
                            fontSize = 14.sp
                        )
                    }
                    innerTextField()
                }
            )
        }
    }
}

/**
 * The only composable here that talks to BidViewModel; everything shown is derived from its state,
 * read through uiState.value.
 */
@Composable
public fun SingleDigitBetScreen(
    marketId: Long,
    marketName: String,
    onBack: Function0<Unit>,
    viewModel: BidViewModel = hiltViewModel<BidViewModel>()
) {
    // Keyed on Unit, so it runs once each time the screen enters composition; a later change to
    // marketId or marketName does not start it again.
    androidx.compose.runtime.LaunchedEffect(Unit) { viewModel.initMarket(marketId, marketName) }

    // Any state the view model emits recomposes every part of the screen that reads uiState.value.
    val uiState = viewModel.state.collectAsState()

    val focusManager = LocalFocusManager.current

    // Only Accepted2 and Rejected2 show a dialog; any other submitResult, such as Submitting,
    // shows none. Both dialogs dismiss through viewModel.clearSubmitResult.
    val submitResult = uiState.value.submitResult
    if (submitResult is BetResult2.Accepted2) {
        BetSuccessDialog(
            message = submitResult.message,
            walletBalance = submitResult.walletBalance,
            onDismiss = { viewModel.clearSubmitResult() }
        )
    } else if (submitResult is BetResult2.Rejected2) {
        // A rejection shows the reason carried by Rejected2; no wallet balance is shown.
        BetFailureDialog(
            message = submitResult.reason,
            onDismiss = { viewModel.clearSubmitResult() }
        )
    }

    // The button needs three things at once: canSubmit, no submit in flight, and the flag for the
    // current session. For example, session "CLOSE" with canBetClose false stays disabled even
    // when canSubmit is true.
    val canSubmitSession = uiState.value.canSubmit
    // Any session other than exactly "OPEN" or "CLOSE", including lower case, disables the button.
    val canPlaceBet =  canSubmitSession && uiState.value.submitResult != BetResult2.Submitting && when (uiState.value.session) {
        "OPEN" -> uiState.value.canBetOpen
        "CLOSE" -> uiState.value.canBetClose
        else -> false
    }

    // Amounts are cut toward zero, so 99.9 shows as ₹99.
    val validationInfo = when (val error = uiState.value.validationError) {
        is MinBetAmountError -> "Min bet: ₹${error.minAmount.toInt()}"
        is MaxBetAmountError -> "Max bet: ₹${error.maxAmount.toInt()}"
        is InsufficientBalanceError -> "Insufficient balance (₹${error.available.toInt()})"
        is BetValidationError.ActiveButtonStyle -> null
        is BetValidationError.DisabledButtonStyle -> "Enter valid amounts"
        is BetValidationError.BettingDisabled -> "Betting is currently disabled"
        // Compared by equality rather than by type; any error type not listed here also falls to
        // else and shows no message.
        BetValidationError.NoError -> null
        else -> null
    }

    // The list order sets the on-screen order, so 0 is drawn last, below 9.
    val digits = remember { listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0) }
    // Remembered per view model so the same lambda is reused across recompositions; the Int digit
    // becomes the string key, so 7 is stored under "7".
    val onAmountChanged = remember(viewModel) { { digit: Int, amount: String ->
        viewModel.updateDigitAmount(digit = digit.toString(), amount = amount)
    } }

    // imePadding shrinks the scaffold above the soft keyboard so the bottom bar and the focused
    // field stay visible.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        topBar = {
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Back only invokes the caller's onBack; no view model state is touched here.
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Back"
                        )
                    }
                    Text(
                        text = marketName,
                        color = Color.Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // The session flags gate both which menu items show and, through canPlaceBet,
                // whether the button is enabled.
                DateAndSessionHeader(
                    session = uiState.value.session,
                    showOpenItem = uiState.value.canBetOpen,
                    showCloseItem = uiState.value.canBetClose,
                    onSessionChange = { viewModel.setSession(it) }
                )
            }
        },
        bottomBar = {
            SingleDigitBottomBar(
                totalBids = uiState.value.totalBids,
                totalAmount = uiState.value.totalAmount,
                enabled = canPlaceBet,
                onPlaceBet = { viewModel.placeBets() },
                validationError = validationInfo
            )
        },
        containerColor = (Color.White),
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) }
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // A digit with no entry in digitAmounts reads as "" through orEmpty, so it shows
                // the placeholder and an unselected border. minBet and maxBet are cut to whole
                // numbers, so 10.5 shows as ₹10.
                digits.forEach { digit ->
                    val digitAmount = uiState.value.digitAmounts[digit.toString()].orEmpty()
                    // The tap detector on the parent column clears focus when empty space is
                    // tapped, which closes the keyboard opened by these fields.
                    SingleDigitAmountCell(
                        digit = digit.toString(),
                        amount = digitAmount,
                        minAmount = uiState.value.minBet.toInt(),
                        maxAmount = uiState.value.maxBet.toInt(),
                        onAmountChange = { onAmountChanged(digit, it) },
                        selected = digitAmount.isNotEmpty()
                    )
                }
            }
        }
    )
}

/**
 * Purely presentational: it shows the totals and message it is given and reports taps through
 * onPlaceBet, leaving all checks to the caller.
 */
@Composable
public fun SingleDigitBottomBar(
    totalBids: Int,
    totalAmount: Double,
    enabled: Boolean,
    onPlaceBet: Function0<Unit>,
    validationError: String?,
    modifier: Modifier = (Modifier)
) {
    // The navigation bar inset keeps the button above the system navigation bar on edge-to-edge
    // layouts.
    Surface(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.navigationBars),
        color = (Color.White),
        shadowElevation = (8).dp
    ) {
        // SpaceBetween places the totals column at the left and the button at the far right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(
                    text = "Bids: $totalBids",
                    color = Color.Black,
                    fontSize = 14.sp
                )
                // The total is cut toward zero, so 1499.75 shows as ₹1499.
                Text(
                    text = "Total: ₹${totalAmount.toInt()}",
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // The message line is added only when validationError is non-null, so the column
                // is shorter when there is no message to show.
                if (validationError != null) {
                    Text(
                        text = validationError,
                        color = Color.Red,
                        fontSize = 12.sp
                    )
                }
            }
            // When enabled is false, the Button ignores taps, so onPlaceBet cannot fire while the
            // caller's checks fail.
            Button(
                onClick = onPlaceBet,
                enabled = enabled
            ) {
                Text(text = "Place Bet")
            }
        }
    }
}
