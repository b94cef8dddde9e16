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
import app.theme.AppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FullSangamBetScreen(
    marketId   : Long,
    marketName : String,
    onBack     : () -> Unit,
    viewModel  : FullSangamViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so load runs once when the screen enters composition, not on every
    // recomposition. A new marketId passed while the screen stays composed does not reload.
    LaunchedEffect(Unit) { viewModel.load(marketId, marketName) }

    val state = viewModel.uiState

    // The form fields are kept with remember, so they are lost if the activity is recreated. They
    // are cleared only when the success dialog is dismissed. A failure or network error keeps them
    // so the bet can be retried.
    var panaDigit  by remember { mutableStateOf("") }
    var sangam1Val by remember { mutableStateOf("") }
    var amount     by remember { mutableStateOf("") }

    var panaError  by remember { mutableStateOf<String?>(null) }
    val focusManager = LocalFocusManager.current

    // Both panas need three digits and the stake must be at least 10.
    val isFormValid = panaDigit.length == 3 &&
            sangam1Val.length  == 3 &&
            (amount.toIntOrNull() ?: 0) >= 10

    // ── Success / error dialogs ───────────────────────────────────────────────

    when (val r = state.submitResult) {
        is SubmitResult.Success -> BetSuccessDialog(
            walletBalance = r.walletBalance,
            message       = r.message,
            onDismiss     = {
                viewModel.clearResult()
                panaDigit  = ""
                sangam1Val = ""
                amount     = ""
            },
        )
        is SubmitResult.Failure -> BetFailureDialog(
            message   = r.reason,
            onDismiss = { viewModel.clearResult() },
        )
        is SubmitResult.Error   -> BetFailureDialog(
            message   = "Network Error: ${r.message}",
            onDismiss = { viewModel.clearResult() },
        )
        else -> Unit
    }

    // imePadding lifts the content above the soft keyboard. The bottom bar receives the whole
    // state and view model, so it drives bet entry.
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
                state              = state,
                viewModel          = viewModel,
            )
        },
        containerColor = Color.White,
    ) { padding ->

        Column(
            modifier            = Modifier
                .padding(padding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The body always shows this empty-state prompt, whatever bets the state holds.
            Image(
                painter = painterResource(R.drawable.empty_bid), contentDescription = "",
                modifier = Modifier.fillMaxWidth(.90f)
            )
            Spacer(Modifier.height(20.dp))
            Text("No Bids Added Yet", color = AppColors.DarkRed, fontSize = 25.sp, fontWeight = FontWeight.Bold)
            Text("Tap + to add your first bid.", color = AppColors.Subtitle, fontSize = 15.sp,)

        }
    }
}

/**
 * One queued bid: name and type on the left, count badge and delete icon on the right. The fixed
 * 50.dp height keeps every row the same size.
 */
@Composable
fun FullSangamBidItemRow(
    sangamName: String,
    betType: String,
    count: Int,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {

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

                // The clip comes before the background so the fill stays inside the rounded
                // corners. The padding comes after the border so the text sits inside the outline.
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

            // This weighted spacer takes the leftover width and pushes the count badge and delete
            // icon to the right edge.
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

                // The label wording is fixed, so a count of 3 reads "3 CP Bid".
                Text(
                    "$count CP Bid",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = AppColors.UpcomingOrange
                )
            }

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
