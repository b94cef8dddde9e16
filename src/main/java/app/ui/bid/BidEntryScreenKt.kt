/*
 * Renders a bid-entry screen and a session toggle for it. On first composition it tells the view
 * model the market, game id, game type and the starting session "OPEN", then collects the view
 * model's state and passes it to the scaffold content along with the view model, bet options and
 * fixed quick amounts. Bet options depend on the game type: "single" gives ten digits, "jodi"
 * gives 100 two-digit strings and any other type gives none. The toggle draws OPEN and CLOSE
 * buttons, highlighting the current session and dimming and disabling whichever button is not
 * enabled.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
fun BidEntryScreen(
    gameId: Long,
    gameName: String,
    gameType: String,
    onBack: () -> Unit,
    viewModel: BidViewModel = hiltViewModel()
) {
    // Keyed on Unit, so this runs once each time the screen enters composition and does not re-run
    // if gameName, gameId or gameType change afterwards.
    LaunchedEffect(Unit) { viewModel.setMarket(gameName, gameId, "OPEN", gameType) }

    val uiState by viewModel.state.collectAsState()

    // Rebuilt only when gameType changes; for "jodi", 7 becomes "07", so the list runs from "00"
    // to "99".
    val betOptions = remember(gameType) {
        when (gameType) {
            "single" -> (0..9).map { it.toString() }
            "jodi" -> (0..99).map { it.toString().padStart(2, '0') }
            else -> emptyList()
        }
    }

    // Not wrapped in remember, so a new list is built on every recomposition.
    val quickAmounts = listOf("10", "50", "100", "500", "1000", "5000")

    Scaffold(
        topBar = { BidEntryTopBar(gameName, gameType, onBack) },
        containerColor = AppColors.background
    ) { paddingValues ->
        BidEntryScreenContent(uiState, viewModel, gameType, betOptions, quickAmounts, paddingValues)
    }
}

@Composable
internal fun SessionToggleNew(
    currentSession: String,
    isOpenEnabled: Boolean,
    isCloseEnabled: Boolean,
    onSessionChange: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.surface, RoundedCornerShape(12.dp))
            .padding(4.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        // The match is exact and case-sensitive, so a session string other than "OPEN" or "CLOSE"
        // leaves both buttons unhighlighted.
        val isOpen = currentSession == "OPEN"
        Box(
            modifier = Modifier
                .weight(1f)
                .height(40.dp)
                .background(if (isOpen) AppColors.accent else Color.Transparent, RoundedCornerShape(8.dp))
                .clickable(enabled = isOpenEnabled) { onSessionChange("OPEN") },
            contentAlignment = Alignment.Center
        ) {
            // A selected label is black on the accent even when its button is disabled; an
            // unselected disabled label uses the primary text color at 30% alpha.
            Text(
                "OPEN",
                color = if (isOpen) Color.Black else (if (isOpenEnabled) AppColors.textPrimary else AppColors.textPrimary.copy(
                    alpha = 0.3f
                )),
                fontWeight = if (isOpen) FontWeight.Bold else FontWeight.Normal
            )
        }

        val isClose = currentSession == "CLOSE"
        // Disabling only blocks clicks; the box still shows the accent if the current session is
        // "CLOSE".
        Box(
            modifier = Modifier
                .weight(1f)
                .height(40.dp)
                .background(if (isClose) AppColors.accent else Color.Transparent, RoundedCornerShape(8.dp))
                .clickable(enabled = isCloseEnabled) { onSessionChange("CLOSE") },
            contentAlignment = Alignment.Center
        ) {
            Text(
                "CLOSE",
                color = if (isClose) Color.Black else (if (isCloseEnabled) AppColors.textPrimary else AppColors.textPrimary.copy(
                    alpha = 0.3f
                )),
                fontWeight = if (isClose) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}
