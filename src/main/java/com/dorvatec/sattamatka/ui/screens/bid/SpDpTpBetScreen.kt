/*
 * Renders the SP/DP/TP betting screen from the view model's SpDpTpState and sends every user
 * action back to the view model. It loads the market once and shows a success or failure dialog
 * whenever submitResult holds a final result. It works out from session and the
 * canBetOpen/canBetClose flags whether submission is allowed, and that flag drives both the bottom
 * bar's Place Bet button and the closed-session notice. The LazyColumn stacks the status banner,
 * header, type checkboxes, digit picker, point entry, add button and bet rows. The helper
 * composables keep no state of their own; they read the values passed in and call the lambdas they
 * are given.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.bid.AcceptedBalance
import app.ui.bid.BetFailureDialog
import app.ui.bid.BetSuccessDialog
import app.ui.bid.BetActionLambda
import app.bid.actions.FundsActionHandler
import app.ui.bid.Rejected
import app.ui.bid.PannaBetItem
import com.dorvatec.sattamatka.ui.theme.AppColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * viewModel defaults to the Hilt-provided instance. The top bar shows gameName, while the info
 * header shows state.marketName as loaded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpDpTpBetScreen(
    marketId: Long,
    gameName: String,
    onBack: () -> Unit,
    viewModel: SpDpTpViewModel = hiltViewModel()
) {
    // Keyed on Unit, so loadMarket runs once each time the screen enters composition. Later
    // changes to marketId or gameName do not reload.
    LaunchedEffect(Unit) {
        viewModel.loadMarket(marketId, gameName)
    }

    // One state snapshot is read per composition, and every section below uses that same snapshot.
    val state = viewModel.state
    val focusManager = LocalFocusManager.current
    // remember with no keys formats the date once, so it keeps the date of the first composition
    // instead of reformatting on each recomposition.
    val todayStr = remember {
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
    }

    val currentState = state
    // The type checks let each branch read AcceptedBalance and Rejected fields directly. Both
    // dialogs close through clearSubmitResult, and any other result, such as Idle or
    // SubmitInProgress, shows no dialog.
    when (currentState.submitResult) {
        is AcceptedBalance -> {
            val message = currentState.submitResult.message
            BetSuccessDialog(
                message          = message,
                walletBalance    = currentState.submitResult.walletBalance,
                onDismiss        = { viewModel.clearSubmitResult() }
            )
        }
        is Rejected -> {
            BetFailureDialog(
                message   = currentState.submitResult.reason,
                onDismiss = { viewModel.clearSubmitResult() }
            )
        }
        else -> Unit
    }

    // ── Market session validation ─────────────────────────────────────────────
    val currentSession = currentState.session
    // Only the exact strings "OPEN" and "CLOSE", each paired with its own flag, allow betting. Any
    // other session value blocks it, and SessionStatusBanner applies the same rule.
    val isSessionOpen = when {
        currentSession == "OPEN" && currentState.canBetOpen -> true
        currentSession == "CLOSE" && currentState.canBetClose -> true
        else -> false
    }

    val hasBets = currentState.betList.isNotEmpty()
    // For example, with three bets, session "CLOSE" and canBetClose false, canSubmit is false even
    // though the list is not empty.
    val canSubmit = hasBets &&
            currentState.submitResult != BetResult.SubmitInProgress &&
            isSessionOpen

    // imePadding keeps the list and bottom bar above the soft keyboard. The onSubmit lambda passes
    // the snapshot this composition rendered, so the bet list submitted is the one on screen.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        containerColor = AppColors.Background,
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text(
                            text = gameName,
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.Bold,
                            color = AppColors.OnPrimary
                        )
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            Icons.Default.ArrowBack,
                            contentDescription = "Back",
                            tint = AppColors.OnPrimary,
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = AppColors.Primary
                )
            )
        },
        bottomBar = {
            PannaPlaceBetBar(
                totalAmount  = currentState.totalAmount,
                betCount     = currentState.betList.size,
                submitResult = currentState.submitResult,
                canSubmit    = canSubmit,
                onSubmit     = {
                    viewModel.placeBets(currentState)
                }
            )
        }
    ) { innerPadding ->
        LazyColumn(
            contentPadding = PaddingValues(
                top    = innerPadding.calculateTopPadding() + 8.dp,
                bottom = innerPadding.calculateBottomPadding() + 16.dp
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.fillMaxSize()
        ) {
            // ── Session status banner ─────────────────────────────────────────
            item {
                // The banner repeats the session check itself rather than taking isSessionOpen, so
                // its colours follow the same flags.
                SessionStatusBanner(
                    session = currentState.session,
                    canBetOpen = currentState.canBetOpen,
                    canBetClose = currentState.canBetClose,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }

            // ── Info header ───────────────────────────────────────────────────
            item {
                // todayStr is the device-local date from first composition, in day/month/year
                // order.
                SpDpTpInfoHeader(
                    gameName = currentState.marketName,
                    session  = currentState.session,
                    date     = todayStr,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }

            // ── Selection mode toggle ─────────────────────────────────────────
            item {
                // The checkboxes only call the toggle methods, so the checked marks change only
                // when the view model publishes new state.
                SelectionModeToggle(
                    checkSp = currentState.checkSp,
                    checkDp = currentState.checkDp,
                    checkTp = currentState.checkTp,
                    onToggleSp = { viewModel.toggleSp() },
                    onToggleDp = { viewModel.toggleDp() },
                    onToggleTp = { viewModel.toggleTp() },
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }

            // ── Digit picker label ────────────────────────────────────────────
            item {
                // The range in this label has to stay in step with the digits DigitGrid offers.
                Text(
                    text = "Select Digit (0–9)",
                    style = MaterialTheme.typography.labelMedium,
                    color = Color(0xFF757575),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }

            // ── Digit grid ────────────────────────────────────────────────────
            item {
                // DigitGrid receives the three type flags along with the selected digit, and a
                // tapped digit goes to selectNumber.
                DigitGrid(
                    selectedDigit  = currentState.selectedDigit,
                    checkSp        = currentState.checkSp,
                    checkDp        = currentState.checkDp,
                    checkTp        = currentState.checkTp,
                    onDigitSelected = { viewModel.selectNumber(it) },
                    modifier       = Modifier.padding(horizontal = 16.dp)
                )
            }

            // ── Point input ───────────────────────────────────────────────────
            item {
                // The error flag and the message both come from inputError, so the field is marked
                // as an error exactly when a message exists.
                PointInputRow(
                    points   = currentState.points,
                    error    = currentState.inputError != null,
                    message  = currentState.inputError,
                    onChange = { viewModel.updatePoints(it) },
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }

            // ── Add button ────────────────────────────────────────────────────
            item {
                // Each tap builds a new FundsActionHandler from the view model and focus manager
                // and invokes it at once. The add logic lives there, not in this composable.
                AddToListButton(
                    onAdd    = {
                        FundsActionHandler(9, viewModel, focusManager)()
                    },
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }

            // ── Bet list ──────────────────────────────────────────────────────
            if (currentState.betList.isNotEmpty()) {
                item {
                    // Quick fill writes the chosen amount as text through updatePoints, the same
                    // path as typing, so the same input handling applies.
                    QuickFillRow(
                        onQuickFill  = { amount -> viewModel.updatePoints(amount.toString()) },
                        modifier     = Modifier.padding(horizontal = 16.dp)
                    )
                }

                // The key joins type and panna, so "SINGLE_PANNA" and "123" give
                // "SINGLE_PANNA123". LazyColumn needs unique keys, so betList must not hold two
                // items with the same type and panna. Removal goes through a new BetActionLambda
                // for that item.
                items(currentState.betList, key = { it.type + it.panna }) { item ->
                    SpDpTpBetRow(
                        bet      = item,
                        onRemove = { BetActionLambda(7, viewModel, item)() }
                    )
                }
            }

            // ── Disabled message when session closed ──────────────────────────
            if (!isSessionOpen && currentState.betList.isNotEmpty()) {
                // The notice appears only when there are bets to submit and the session blocks
                // them, which pairs it with the disabled Place Bet button.
                item {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        colors = CardDefaults.cardColors(containerColor = Color(0xFFFFEBEE)),
                        border = BorderStroke(1.dp, Color(0xFFEF9A9A))
                    ) {
                        Row(
                            modifier = Modifier.padding(12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The raw session string is shown here, so an unexpected value appears
                            // exactly as stored.
                            Text(
                                text = "🔒 ${currentState.session} session is now closed. Submit button is disabled.",
                                style = MaterialTheme.typography.bodySmall,
                                color = Color(0xFFB71C1C),
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            }
        }
    }
}

// ─── Session status banner ─────────────────────────────────────────────────

@Composable
private fun SessionStatusBanner(
    session: String,
    canBetOpen: Boolean,
    canBetClose: Boolean,
    modifier: Modifier = Modifier
) {
    // This is the same rule as isSessionOpen in SpDpTpBetScreen. It decides between the tinted
    // style and the fixed blocked style.
    val isSessionValid = when {
        session == "OPEN" && canBetOpen -> true
        session == "CLOSE" && canBetClose -> true
        else -> false
    }

    // Branch order matters: the first two cover an allowed session, the next two a blocked OPEN or
    // CLOSE, and else catches any other string. For example, session "OPEN" with canBetOpen false
    // reaches the third branch.
    val (statusColor, statusIcon, statusText) = when {
        session == "OPEN" && canBetOpen ->
            Triple(Color(0xFF2E7D32), "🟢", "OPEN Session — Betting is Active")
        session == "CLOSE" && canBetClose ->
            Triple(Color(0xFF1565C0), "🟡", "CLOSE Session — CLOSE betting is Active")
        session == "OPEN" && !canBetOpen ->
            Triple(Color(0xFFB71C1C), "🔴", "OPEN Session — Betting is CLOSED")
        session == "CLOSE" && !canBetClose ->
            Triple(Color(0xFFB71C1C), "🔴", "CLOSE Session — Betting is CLOSED")
        else ->
            Triple(Color(0xFF7B1FA2), "🟣", "$session Session")
    }

    // A valid session tints the card with statusColor at alpha 0.12 and the border at 0.4.
    // Otherwise fixed colours are used and statusColor is ignored.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = if (isSessionValid) statusColor.copy(alpha = 0.12f) else Color(0xFFFFEBEE)
        ),
        border = BorderStroke(
            1.dp,
            if (isSessionValid) statusColor.copy(alpha = 0.4f) else Color(0xFFEF9A9A)
        )
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The emoji glyph is text, so fontSize sets its size.
            Text(statusIcon, fontSize = 14.sp)
            Text(
                statusText,
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.Bold,
                color = if (isSessionValid) statusColor else Color(0xFFB71C1C)
            )
        }
    }
}

// ─── Selection mode toggle ──────────────────────────────────────────────────

@Composable
private fun SelectionModeToggle(
    checkSp: Boolean,
    checkDp: Boolean,
    checkTp: Boolean,
    onToggleSp: () -> Unit,
    onToggleDp: () -> Unit,
    onToggleTp: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The checkboxes do not exclude one another; any mix of SP, DP and TP can be checked at once.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF3E5F5))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Text(
                text = "Game Type:",
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF6A1B9A)
            )

            // SP Checkbox
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The new checked value is ignored and the toggle is called, so the view model
                // flips its own flag and the box shows only what state holds.
                Checkbox(
                    checked = checkSp,
                    onCheckedChange = { onToggleSp() },
                    modifier = Modifier.size(20.dp)
                )
                Text("SP", style = MaterialTheme.typography.bodySmall, color = Color(0xFF6A1B9A))
            }

            // DP Checkbox
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = checkDp,
                    onCheckedChange = { onToggleDp() },
                    modifier = Modifier.size(20.dp)
                )
                Text("DP", style = MaterialTheme.typography.bodySmall, color = Color(0xFF6A1B9A))
            }

            // TP Checkbox
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = checkTp,
                    onCheckedChange = { onToggleTp() },
                    modifier = Modifier.size(20.dp)
                )
                Text("TP", style = MaterialTheme.typography.bodySmall, color = Color(0xFF6A1B9A))
            }
        }
    }
}

// ─── Place-bet bottom bar ──────────────────────────────────────────────────

@Composable
internal fun PannaPlaceBetBar(
    totalAmount: Double,
    betCount: Int,
    submitResult: BetResult,
    canSubmit: Boolean,
    onSubmit: () -> Unit
) {
    // The bar shows the bet count and total and enables Place Bet only when canSubmit is true and
    // no submit is in progress. It checks the in-progress case itself, so it does not depend on
    // the caller folding that into canSubmit.
    Surface(
        shadowElevation = 8.dp,
        color = Color.White,
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                // totalAmount is a Double printed with Kotlin's default formatting, so three bets
                // totalling 150 read "3 bets · 150.0".
                Text(
                    text = "$betCount bets · $totalAmount",
                    style = MaterialTheme.typography.bodySmall,
                    color = Color(0xFF757575)
                )
                Text(
                    text = "Total: $totalAmount",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = if (canSubmit) AppColors.Primary else Color.Gray
                )
            }
            // onSubmit is passed straight through. Blocking a second tap relies on enabled turning
            // false once the state reaches SubmitInProgress.
            Button(
                onClick  = onSubmit,
                enabled  = canSubmit && submitResult != BetResult.SubmitInProgress,
                modifier = Modifier.height(48.dp),
                colors   = ButtonDefaults.buttonColors(containerColor = AppColors.Primary)
            ) {
                // While in progress, a small spinner takes the place of the label, so the button
                // keeps its size.
                if (submitResult == BetResult.SubmitInProgress) {
                    CircularProgressIndicator(
                        modifier    = Modifier.size(16.dp),
                        strokeWidth = 2.dp,
                        color       = Color.White
                    )
                } else {
                    Text(
                        text = "Place Bet",
                        fontWeight = FontWeight.Bold,
                        fontSize = 15.sp
                    )
                }
            }
        }
    }
}

// ─── Bet list row ──────────────────────────────────────────────────────────

@Composable
fun SpDpTpBetRow(
    bet: PannaBetItem,
    onRemove: () -> Unit
) {
    // Short label for the panna type
    val typeLabel = when (bet.type) {
        "SINGLE_PANNA" -> "SP"
        "DOUBLE_PANNA" -> "DP"
        "TRIPLE_PANNA" -> "TP"
        else -> "Pana"
    }

    // Each row shows the type label with the panna, then the amount, then a delete button, spread
    // across the width.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, AppColors.CardBorder)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // For example, type "DOUBLE_PANNA" with panna "112" shows "DP  112". Any type not in
            // the map shows "Pana".
            Text(
                text = "$typeLabel  ${bet.panna}",
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "${bet.amount}",
                style = MaterialTheme.typography.bodyMedium
            )
            // The row does not remove anything itself. onRemove is the caller's lambda, which on
            // this screen goes through BetActionLambda.
            IconButton(onClick = onRemove) {
                Icon(
                    Icons.Default.Delete,
                    contentDescription = "Remove",
                    tint = Color(0xFFB71C1C)
                )
            }
        }
    }
}
