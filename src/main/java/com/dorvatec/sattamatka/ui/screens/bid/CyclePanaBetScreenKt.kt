/*
 * Draws the cycle-panna betting screen in Compose. The screen composable reads the view model's
 * state and loads the market once on entry. It shows a success or failure dialog for the last
 * submission, then lays out a header, a body and a submit bar that appears only when a bet can be
 * sent. Each queued bet is drawn as a row showing its pannas, session badge, per-panna rate, total
 * and a delete callback. Selectable cells show each CP with its bet count. The row and the cell
 * apply the same "00" rule separately, so the two must be changed together.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.bid.BetFailureDialog
import app.ui.bid.BetSuccessDialog
import app.ui.bid.AcceptedBid
import app.ui.bid.BidRejected2
import app.ui.bid.CyclePanaBetEntry
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
internal fun CyclePanaBetRow(entry: CyclePanaBetEntry, pannas: List<String>, onDelete: () -> Unit) {
    // CP "00" covers a single panna, every other CP covers ten
    val pannaCount = if (entry.cp == "00") 1 else 10
    // Multiplies the per-panna points by the count, for example CP "12" at 20 points gives 10 × 20
    // = 200 and CP "00" at 20 gives 20. Both figures are shown with toInt, so any fraction is
    // dropped: 12.5 per panna shows as ₹12 / panna and Total ₹125.
    val totalAmount = pannaCount * entry.points

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.card)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Column 1: details (CP number, panna count, pannas)
        Column(modifier = Modifier.weight(1.5f)) {
            Text(
                text = "CP ${entry.cp}",
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Bold,
                color = AppColors.primary
            )
            Text(
                text = "$pannaCount Panna Bets",
                style = MaterialTheme.typography.bodySmall,
                color = AppColors.muted
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The pannas come from the caller and are only joined for display. The count line
            // above is taken from the CP, not from this list's size.
            Text(
                text = pannas.joinToString(", "),
                style = MaterialTheme.typography.bodySmall,
                color = AppColors.muted.copy(alpha = 0.7f),
                fontSize = 10.sp,
                lineHeight = 12.sp
            )
        }

        // Column 2: session badge (centered)
        Box(
            modifier = Modifier.weight(0.8f),
            contentAlignment = Alignment.Center
        ) {
            // The badge has a green tint only when the session is exactly "OPEN". Every other
            // session string, including "CLOSE", gets the orange tint.
            Surface(
                shape = RoundedCornerShape(4.dp),
                color = if(entry.session=="OPEN") Color(0xFF4CAF50).copy(alpha = 0.15f) else Color(0xFFFF9800).copy(alpha = 0.15f),
            ) {
                Text(
                    text = entry.session
                )
            }
        }

        // Column 3: rate per panna and total amount (right)
        Column(
            modifier = Modifier.weight(1.2f),
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = "₹${entry.points.toInt()} / panna",
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Medium,
                color = AppColors.textPrimary
            )
            Text(
                text = "Total ₹${totalAmount.toInt()}",
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.Bold,
                color = AppColors.muted
            )
        }

        Spacer(modifier = Modifier.width(8.dp))

        // The row does not remove itself. Deleting depends entirely on what the caller does in
        // onDelete.
        IconButton(
            onClick = onDelete,
            modifier = Modifier.size(40.dp)
        ) {
            Icon(Icons.Default.Delete, contentDescription = "Delete", tint = Color.Black.copy(0.8f), modifier = Modifier.size(18.dp))
        }
    }
}

@Composable
fun CyclePanaBetScreen(
    marketId: Long,
    marketName: String,
    onBack: () -> Unit,
    model: CyclePanaViewModel = hiltViewModel()
) {
    // State is read on every recomposition, so the dialogs, button visibility and body follow each
    // change the model publishes.
    val state = model.state
    val focusManager = LocalFocusManager.current
    // A submit is allowed only when the session is exactly "OPEN" or "CLOSE" and that session's
    // flag is true. For example, session "CLOSE" with canBetOpen true and canBetClose false gives
    // false. Any other session value also gives false.
    val canSubmit = (state.session == "OPEN" && state.canBetOpen) || (state.session == "CLOSE" && state.canBetClose)

    // Call data loader when the screen opens.
    LaunchedEffect(Unit) { model.load(marketId, marketName) }

    // Only AcceptedBid and BidRejected2 open a dialog, and both hand dismissal to the model. Any
    // other outcome, including Placing, draws nothing here.
    when (val s = state.submitResult) {
        is AcceptedBid -> BetSuccessDialog(message = s.message, walletBalance = s.walletBalance, onDismiss = { model.dismissResult() })
        is BidRejected2 -> BetFailureDialog(message = s.reason, onDismiss = { model.dismissResult() })
        else -> {}
    }

    // The bar needs at least one queued bet, a session that is allowed, and no submission in
    // progress. Because of the last check, the button disappears while a submission is still in
    // flight.
    val showSubmitButton = state.betList.isNotEmpty() && state.submitResult != BidOutcome.Placing && canSubmit

    // The header shows the market name and the OPEN/CLOSE picker.
    Scaffold(
        modifier = Modifier.fillMaxSize().imePadding(),
        topBar = {
            app.ui.bid.CyclePanaBetContent(marketName, onBack, state, model)
        },
        bottomBar = {
            if (showSubmitButton) {
                CyclePanaSubmitButtonContent(state, showSubmitButton, model)
            }
        },
        containerColor = AppColors.background
    ) { innerPadding ->
        CyclePanaBetContent(focusManager, state, model, canSubmit)(innerPadding)
    }
}

@Composable
internal fun CyclePanaCell(cp: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Selection swaps the colours. A selected cell has a primary fill and border with white text,
    // and an unselected cell has a white fill with the normal border and text colour.
    val bgColor = if (selected) AppColors.primary else Color.White
    val contentColor = if (selected) Color.White else AppColors.textPrimary
    val borderColor = if (selected) AppColors.primary else AppColors.border

    // With aspectRatio 1.2 the height follows the width the caller gives, for example 60dp wide
    // gives 50dp tall. Clip comes before background so the fill keeps the rounded corners.
    Box(
        modifier = modifier
            .aspectRatio(1.2f)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .background(bgColor)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = cp,
                color = contentColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
            // This repeats the "00" rule from CyclePanaBetRow, so the label and the row's count
            // must change together.
            Text(
                text = if (cp == "00") "1 Bet" else "10 Bets",
                color = if (selected) Color.White.copy(alpha = 0.8f) else AppColors.muted,
                fontSize = 9.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
