/*
 * Builds the full sangam bet screen, plus a top bar with a back arrow and a card row for one
 * queued bid. The screen asks its view model to load the market and keeps the pana, sangam and
 * amount text in remembered state holders. It hands those holders, the view model and its UI state
 * to the content and the bottom bar. When the state carries a submit result, a success or failure
 * dialog is shown. Dismissing either dialog resets the view model, and dismissing the success
 * dialog also clears the three text values.
 */
package app.ui.bid

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.BidResult5
import androidx.compose.runtime.currentComposer
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar

/**
 * marketName feeds both the load call and the top bar title, and onBack is wired only to the
 * header's back arrow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FullSangamBetScreen(
    marketId   : Long,
    marketName : String,
    onBack     : () -> Unit,
    viewModel  : FullSangamViewModel = hiltViewModel(),
) {
    // Because the effect is keyed on Unit, it runs once when the screen enters composition. It
    // does not restart if marketId or marketName change later, so a different market shown on the
    // same instance is not reloaded.
    LaunchedEffect(Unit) { viewModel.load(marketId, marketName) }

    // This single read of uiState drives the result dialogs, the bottom bar and the body together.
    val state = viewModel.uiState

    // Each field keeps its MutableState holder as well as a delegated var. The holders go to
    // FullSangamBetContent so it can edit the text, and the vars let the success dialog clear the
    // same values here.
    val panaField = remember { mutableStateOf("") }; var panaDigit by panaField
    val sangam1Field = remember { mutableStateOf("") }; var sangam1Val by sangam1Field
    val amountField = remember { mutableStateOf("") }; var amount by amountField

    val panaErrorField = remember { mutableStateOf<String?>(null) }; var panaError by panaErrorField
    val focusManager = LocalFocusManager.current

    // Both panas need three digits and the stake must be at least 10.
    val isFormValid = panaDigit.length == 3 &&
            sangam1Val.length  == 3 &&
            (amount.toIntOrNull() ?: 0) >= 10

    // ── Success / error dialogs ───────────────────────────────────────────────

    when (val r = state.submitResult) {
        is BidAccepted2 -> BetSuccessDialog(
            walletBalance = r.walletBalance,
            message       = r.message,
            onDismiss     = {
                viewModel.resetState()
                panaDigit  = ""
                sangam1Val = ""
                amount     = ""
            },
        )
        is RejectedBid -> BetFailureDialog(
            message   = r.reason,
            onDismiss = { viewModel.resetState() },
        )
        is NetworkError2 -> BetFailureDialog(
            message   = "Network Error: ${r.message}",
            onDismiss = { viewModel.resetState() },
        )
        else -> Unit
    }

    // imePadding keeps the bottom bar above the on-screen keyboard while typing. The bottom bar
    // comes from SangamTabContent with index 0 and the same state and view model. The body
    // receives the scaffold padding so it is not drawn under either bar.
    Scaffold(
        modifier       = Modifier
            .fillMaxSize()
            .imePadding(),
        topBar         = {
            SangamBetHeader(
                title        = marketName,
                onClose      = onBack,
            )
        },
        bottomBar      = {
            SangamTabContent(
                0, state,
                viewModel,
            ).invoke(currentComposer, 0)
        },
        containerColor = Color.White,
    ) { padding ->

        FullSangamBetContent(padding, focusManager, viewModel, true, state, panaField, sangam1Field, amountField, panaErrorField)
    }
}

/**
 * Shows one queued bid as a card, with the name and a bet-type chip at the start and a count badge
 * and delete icon at the end. Only the icon reacts to taps, and it does so by calling onDelete.
 */
@Composable
fun FullSangamBidItemRow(
    sangamName: String,
    betType: String,
    count: Int,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The fixed 50 dp height keeps every row the same size, and the light grey border with 1 dp
    // elevation separates rows on a white background.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 1.dp
        ),
        border = BorderStroke(
            1.dp,
            Color(0xFFE0E0E0)
        )
    ) {

        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            /* LEFT */
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    sangamName,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )

                Spacer(Modifier.width(8.dp))

                // Clip comes before background and border so the blue tint fills only the rounded
                // shape. Padding comes last so the text sits inside the border.
                Text(
                    betType,
                    fontSize = 14.sp,
                    color = AppColors.LuckyBlue,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color(0xffebf0f8))
                        .border(
                            1.dp,
                            color = AppColors.LuckyBlue,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 8.dp,vertical= 3.dp)
                )
            }

            // The weighted spacer takes all width the other children leave unused, which pins the
            // badge and delete icon to the right end even when sangamName is short.
            Spacer(modifier = Modifier.weight(1f))

            /* COUNT */
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color.White)
                    .border(
                        1.dp,
                        color = AppColors.UpcomingOrange,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 3.dp),
                contentAlignment = Alignment.Center
            ) {

                // The label is always singular, so a count of 3 reads "3 CP Bid".
                Text(
                    "$count CP Bid",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = AppColors.UpcomingOrange
                )
            }

            // This is a fixed gap between the badge and the delete icon.
            Spacer(modifier = Modifier.width(16.dp))

            /* DELETE */
            Icon(
                Icons.Default.Delete,
                contentDescription = null,
                tint = Color(0xFF8A9099),
                modifier = Modifier
                    .size(20.dp)
                    .clickable { onDelete() }
            )
        }
    }
}

/**
 * Top bar of the full sangam screen: back arrow and "<market> - Full Sangam" (the title of
 * FullSangamTitleLambda).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SangamBetHeader(title: String, onClose: () -> Unit) {
    // The back arrow calls onClose directly. The screen passes its own onBack here, so what
    // leaving the screen does is up to that screen's caller.
    TopAppBar(
        title = { Text("$title - Full Sangam", color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold) },
        navigationIcon = { IconButton(onClick = onClose) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.Black) } },
    )
}
