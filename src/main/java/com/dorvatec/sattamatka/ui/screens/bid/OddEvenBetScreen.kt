/*
 * Shows the odd/even bidding screen for one market, driven entirely by the view model's uiState.
 * On first composition it calls resetJob with the market, then each recomposition reads the state
 * to pick a result dialog, fill the bid list and set up the bottom bar. Submitting goes through
 * submitBids, and closing either dialog goes through resetResult. While submitResult is
 * Submitting, an overlay with a spinner covers the list. Betting is open only when the session
 * string and its matching flag agree.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.bid.BetAccepted
import app.ui.bid.BetFailureDialog
import app.ui.bid.Rejected3 as BetRejected
import app.ui.bid.MatkaTopBar as BetScreenTopBar
import app.ui.bid.BetSuccessDialog
import app.ui.bid.BidListContent
import app.ui.bid.OddEvenBetEntry
import app.ui.bid.OddEvenBetRowContent
import app.ui.bid.OddEvenBottomBar as OddEvenBottomBarContent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
fun OddEvenBetScreen(
    marketId: Long,
    marketName: String,
    onBack: () -> Unit,
    model: OddEvenViewModel = hiltViewModel(),
) {
    // Keyed on Unit, this runs once when the screen enters composition and not on recomposition,
    // so a new marketId passed while the screen stays composed does not re-run it.
    LaunchedEffect(Unit) { model.resetJob(marketId, marketName) }

    val state = model.uiState
    val manager = LocalFocusManager.current

    // The date is formatted once, as day/month/four-digit year, and kept across recompositions, so
    // it does not change if the screen stays open past midnight.
    val dateText = remember {
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
    }

    // Both dialogs dismiss through resetResult; any other result, Submitting included, shows no
    // dialog.
    when (val result = state.submitResult) {
        is BetAccepted ->
            BetSuccessDialog(result.walletBalance, result.message) { model.resetResult() }
        is BetRejected ->
            BetFailureDialog(result.reason) { model.resetResult() }
        else -> {}
    }

    // The match is exact and case-sensitive: session "OPEN" with canBetOpen false gives false even
    // when canBetClose is true, and any session other than "OPEN" or "CLOSE" gives false.
    val betting =
        (state.session == "OPEN" && state.canBetOpen) ||
        (state.session == "CLOSE" && state.canBetClose)
    // The submit button is enabled only when there is at least one bid, no submit is running and
    // betting is true.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        topBar = {
            BetScreenTopBar(marketName, onBack)
        },
        bottomBar = {
            OddEvenBottomBar(
                totalBids = state.betList.size,
                totalAmount = state.totalAmount,
                enabled = state.betList.isNotEmpty() && state.submitResult != BidResult.Submitting && betting,
                onSubmit = { model.submitBids() },
            )
        },
        containerColor = AppColors.Background,
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize()) {
            // Tapping anywhere on the list clears focus from whatever field holds it.
            LazyColumn(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .background(AppColors.Background)
                    .pointerInput(Unit) { detectTapGestures(onTap = { manager.clearFocus() }) },
                contentPadding = PaddingValues(bottom = 16.dp),
            ) {
                // BidListContent returns a builder for the list's contents, which is invoked here
                // on this list's scope together with the betting flag.
                BidListContent(state, dateText, model, manager, betting, 1)(this)
            }
            // Dims the screen and swallows touches while the bids are being submitted.
            if (state.submitResult == BidResult.Submitting) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.4f))
                        .clickable(enabled = false) {},
                    contentAlignment = Alignment.Center,
                ) {
                    Card(
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.White),
                    ) { CircularProgressIndicator(modifier = Modifier.padding(24.dp)) }
                }
            }
        }
    }
}

/**
 * The imported bar is aliased to OddEvenBottomBarContent because this function takes the name; it
 * takes onSubmit first, so the arguments are reordered.
 */
@Composable
fun OddEvenBottomBar(
    totalBids: Int,
    totalAmount: Double,
    enabled: Boolean,
    onSubmit: () -> Unit,
) {
    Surface(modifier = Modifier.fillMaxWidth(), color = Color.White, shadowElevation = 8.dp) {
        OddEvenBottomBarContent(onSubmit, enabled, totalBids, totalAmount)
    }
}

/**
 * Each bet sits on a white, bordered card inset 16dp on both sides, and the delete action is
 * passed through to the row content unchanged.
 */
@Composable
fun OddEvenBetRow(bet: OddEvenBetEntry, onDelete: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, AppColors.CardBorder),
    ) { OddEvenBetRowContent(bet, onDelete) }
}
