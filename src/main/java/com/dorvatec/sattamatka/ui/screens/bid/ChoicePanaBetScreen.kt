/*
 * Builds the choice-pana betting screen for one market. DigitSelectorBox lets the user pick a
 * digit or leave it as "Any", and ChoicePanaBetRow wraps each entered bet in a card with a short
 * type label. ChoicePanaBetScreen resets the view model for the market once, then reads its state
 * on every recomposition. That state drives the result dialogs, the submit gate and the total bar.
 * The body content is handed to ChoicePanaBetContent along with the scaffold padding.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.bid.AcceptedBidResult
import app.ui.bid.BetFailureDialog
import app.ui.bid.BetSuccessDialog
import app.ui.bid.ChoicePanaActions
import app.ui.bid.MatkaTopBar
import app.ui.bid.SelectorContent
import app.ui.bid.StickyTotalBar
import app.ui.bid.ChoicePanaBetEntry
import app.ui.bid.RejectedBidResult
import com.dorvatec.sattamatka.ui.theme.AppColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// ── Digit selector ────────────────────────────────────────────────────────────

@Composable
fun DigitSelectorBox(
    title: String,
    digit: Int?,
    onChange: (Int?) -> Unit,
    modifier: Modifier
) {
    // The open flag is kept per selector instance. Clicking the box opens it, and it closes on
    // dismiss or after a pick.
    var expanded by remember { mutableStateOf(false) }
    // A null digit shows "Any", while for example digit 7 shows "7".
    val label = digit?.toString() ?: "Any"

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(title, fontSize = 11.sp, color = AppColors.TextSecondary, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(4.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .border(1.dp, AppColors.Border, RoundedCornerShape(12.dp))
                .clickable { expanded = true }
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An unset digit is drawn in the primary colour and semibold, so "Any" stands out
                // from a chosen digit.
                Text(
                    label,
                    fontSize = 14.sp,
                    fontWeight = if (digit != null) FontWeight.Medium else FontWeight.SemiBold,
                    color = if (digit != null) AppColors.TextPrimary else AppColors.Primary
                )
                Text("▼", fontSize = 8.sp, color = AppColors.TextSecondary)
            }
            // The menu is declared inside the clickable Box, so it anchors to the field.
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // onChange runs before the menu is closed, so the parent receives the picked value
                // in the same click.
                SelectorContent(expanded = expanded, onSelect = { onChange(it); expanded = false })
            }
        }
    }
}

// ── Entry row ─────────────────────────────────────────────────────────────────

@Composable
fun ChoicePanaBetRow(bet: ChoicePanaBetEntry, onRemove: () -> Unit) {
    // Only the three listed type strings get a short code, and any other value falls back to
    // "Pana".
    val panaLabel = when (bet.type) {
        "SINGLE_PANNA" -> "SP"
        "DOUBLE_PANNA" -> "DP"
        "TRIPLE_PANNA" -> "TP"
        else -> "Pana"
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, AppColors.Border)
    ) {
        // The fully qualified name calls the row in app.ui.bid, not this file's composable of the
        // same name.
        app.ui.bid.ChoicePanaBetRow(bet, panaLabel, onRemove)
    }
}

// ── Main screen ───────────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChoicePanaBetScreen(
    marketId: Long,
    marketName: String,
    onBack: () -> Unit,
    model: ChoicePanaViewModel = hiltViewModel()
) {
    // Keying on Unit runs reset once when the screen enters composition. Recomposition does not
    // repeat it, and a later change to marketId or marketName does not re-run it either.
    LaunchedEffect(Unit) {
        model.reset(marketId, marketName)
    }
    val uiState = model.state
    val focusManager = LocalFocusManager.current
    // The date string is formatted from the device clock once and then remembered across
    // recompositions.
    val dateStr = remember {
        SimpleDateFormat(
            "dd/MM/yyyy", Locale.getDefault()
        ).format(Date())
    }

    // Result dialogs
    when (val result = uiState.submitResult) {
        is AcceptedBidResult -> BetSuccessDialog(
            walletBalance = result.walletBalance,
            message = result.message,
            onDismiss = model::clearResult
        )

        is RejectedBidResult -> BetFailureDialog(
            message = result.reason,
            onDismiss = model::clearResult
        )

        else -> Unit
    }

    // Window gate: OPEN bets need canBetOpen, CLOSE bets need canBetClose
    val windowOpen = (uiState.session == "OPEN" && uiState.canBetOpen) ||
            (uiState.session == "CLOSE" && uiState.canBetClose)
    // Submit is enabled only when the list is non-empty, no submit is loading, and the window is
    // open. For example, with two bets, session "CLOSE" and canBetClose true, it is enabled. Any
    // session value other than "OPEN" or "CLOSE" keeps it disabled.
    val canSubmit = uiState.betList.isNotEmpty()
            && uiState.submitResult != BidResult4.Loading
            && windowOpen

    // imePadding lifts the layout, including the bottom bar, above the on-screen keyboard.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        topBar = { MatkaTopBar("$marketName - Choice Pana", onBack) },
        bottomBar = { StickyTotalBar(uiState.totalAmount, canSubmit, "PLACE BET", ChoicePanaActions(model, 2)) },
        containerColor = AppColors.Background
    ) {
        // The focus manager is passed down so the content can clear keyboard focus.
        ChoicePanaBetContent(it, windowOpen, uiState, model, focusManager, dateStr)
    }
}
