/*
 * Builds the jackpot dashboard: JackpotDashboardScreen collects the view model's jackpot state and
 * places it in a Scaffold with a top bar for back and history. JackpotMarketCard and JodiRateChip
 * wrap content in white, bordered, rounded cards, computing display values first (open state,
 * status color, today's jodi, JODI rate and minimum) and handing them to content composables that
 * draw them. The JvmName annotation fixes the generated class name for these top-level functions.
 */
@file:JvmName("JackpotDashboardScreenKt")

package app.jackpot.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.ui.components.GameVerticalsCallback
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import com.dorvatec.sattamatka.domain.model.JackpotPayout
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel

/**
 * Jackpot Dashboard screen. Shows all jackpot markets as cards,
 * today's results, and a my-bets shortcut.
 *
 * Each market card shows: name, status, open/close times, today's result, CTA.
 */
@Composable
fun JackpotDashboardScreen(
    onGameClick: (Long, String) -> Unit,
    onHistoryClick: () -> Unit,
    onBack: () -> Unit,
    viewModel: JackpotViewModel = hiltViewModel()
) {
    // collectAsState subscribes to the flow while this composable is in the composition, so each
    // new emission recomposes the screen.
    val uiState = viewModel.jackpotUiStateFlow.collectAsState()

    Scaffold(
        topBar = { TopBarContent(onBack = onBack, onHistoryClick = onHistoryClick) },
        containerColor = AppColors.background
    ) { padding -> JackpotDashboardContent(viewModel, uiState, GameVerticalsCallback(7, uiState, onGameClick) as LazyGridScope.() -> Unit)(padding) }
}

/**
 * One market as a full-width card; onClick is passed through to the card content, which attaches
 * it to its bet button.
 */
@Composable
fun JackpotMarketCard(
    market: JackpotMarket,
    onClick: () -> Unit
) {
    // The status color follows isBettingOpen alone: green when open, red when closed.
    val isOpen = market.isBettingOpen
    // Null when there is no result today or it has no jodi; the content then shows the
    // not-declared text instead of a result row.
    val resultToday = market.todayResult?.jodi
    val statusColor = if (isOpen) Color(0xFF20B15A) else Color(0xFFE53935)

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(1.dp),
        border = BorderStroke(1.dp, Color(0xFFE5E5E5))
    ) { with(JackpotMarketCardContent(statusColor, isOpen, market, resultToday, onClick)) { invoke() } }
}

@Composable
fun JodiRateChip(payouts: List<JackpotPayout>) {
    val jodiPayout = payouts.find { it.betType == "JODI" }
    // Only the first payout whose betType is exactly "JODI" is used; toInt drops any fraction, so
    // 95.9 shows as 95, and a missing entry or null multiplier gives 90.
    val jodiRate = jodiPayout?.payoutMultiplier?.toInt() ?: 90
    // The minimum bet falls back to 10 in the same way.
    val jodiMin = jodiPayout?.minBetAmount?.toInt() ?: 10
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Card(
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(1.dp),
            border = BorderStroke(1.dp, Color(0xFFE5E5E5))
        ) { with(JodiRateChipContent(jodiRate, jodiMin)) { invoke() } }
    }
}
