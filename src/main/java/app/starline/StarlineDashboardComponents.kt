/*
 * Renders the starline dashboard. The screen composable collects the view model's game state and
 * merges its open and closed slots into one ordered list. It passes that list, the state and the
 * slot callback to a content builder inside a scaffold with pull-to-refresh. Smaller composables
 * draw rate pills, a card holding up to four rates, slot cards whose colour, label, result text
 * and clickability follow the slot status, and a plain top bar.
 */
@file:JvmName("StarlineDashboardComponents")

package app.starline

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.jackpot.ui.TopBarContent
import com.dorvatec.sattamatka.data.starline.dto.StarlinePayoutResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.ui.theme.AppTheme
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StarlineDashboardScreen(
    onSlotClick: (Long, String) -> Unit,
    onHistoryClick: () -> Unit,
    onBack: () -> Unit,
    viewModel: StarlineViewModel = hiltViewModel()
) {
    // collectAsState turns the games flow into Compose state, so each new emission recomposes this
    // screen; the code reads it through state.value rather than a delegate.
    val state = viewModel.games.collectAsState()

    // Merge both slot lists, keeping the first slot for each id, then sort.
    val allSlots = remember(state.value.openSlots, state.value.closedSlots) {
        (state.value.openSlots + state.value.closedSlots)
            .distinctBy { it.actualId }
            .sortedWith(SlotOrderComparator())
    }

    // The scaffold's inner padding goes to the refresh box so the content starts below the top
    // bar. Pulling calls loadGames, and the spinner follows the state's isRefreshing flag.
    Scaffold(
        topBar = { TopBarContent(onBack, onHistoryClick, 1) },
        containerColor = AppTheme.AppColors.background
    ) { padding ->
        PullToRefreshBox(
            isRefreshing = state.value.isRefreshing,
            onRefresh = { viewModel.loadGames() },
            modifier = Modifier.fillMaxSize().padding(padding)
        ) {
            with(DashboardContent(viewModel, state, allSlots, onSlotClick)) { invoke() }
        }
    }
}

/**
 * A compact pill showing the bet type label and its payout multiplier.
 */
@Composable
fun RatePill(label: String, multiplier: Double, modifier: Modifier) {
    // Known bet types map to fixed abbreviations; any other label keeps its first two characters,
    // uppercased. For example "single_digit" uppercases to SINGLE_DIGIT and becomes "SD", "jodi"
    // becomes "JO", and a one-letter label stays one letter.
    val shortLabel = when (label.uppercase()) {
        "TRIPLE_PANNA" -> "TP"
        "DOUBLE_PANNA" -> "DP"
        "SINGLE_DIGIT" -> "SD"
        "SINGLE_PANNA" -> "SP"
        else -> label.take(2).uppercase()
    }
    
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = Color(0xFFF5F5F5)
    ) {
        RatePillContent(shortLabel, multiplier)
    }
}

/* ─── Rate summary row (compact horizontal card) ─── */

@Composable
fun RateSummaryPills(rates: List<StarlinePayoutResponse>) {
    // Only the first four payout rates are shown; a shorter list is passed through whole, and an
    // empty list passes an empty row.
    val display = rates.take(4)
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(1.dp),
        border = BorderStroke(1.dp, Color(0xFFE5E5E5))
    ) {
        RatePillRowContent(display)
    }
}

/* ─── Slot card ─── */

@Composable
fun SlotCard(
    slot: StarlineTimeSlotResponse,
    slotStatus: SlotStatus,
    onClick: () -> Unit
) {
    // Only an OPEN slot takes taps: the card adds the clickable modifier just in that case, so
    // pending and closed cards ignore clicks.
    val bettingOpen = slotStatus == SlotStatus.OPEN

    // These when expressions have no else branch, so OPEN, RESULT_PENDING and CLOSED must be every
    // SlotStatus value; adding a status makes them fail to compile until it is handled here.
    val statusText = when (slotStatus) {
        SlotStatus.OPEN -> "Betting is Running Now"
        SlotStatus.RESULT_PENDING -> "Result Pending"
        SlotStatus.CLOSED -> "Betting is Closed"
    }
    val headerBg = when (slotStatus) {
        SlotStatus.OPEN -> Color(0xFF20B15A)
        SlotStatus.RESULT_PENDING -> Color(0xFFFF9800)
        SlotStatus.CLOSED -> Color(0xFFE53935)
    }

    // A result appears only on a CLOSED slot, preferring resultNumber, then lastResult, and
    // finally the "***-*" placeholder. OPEN and RESULT_PENDING slots always show the placeholder.
    val resultText = if (slotStatus == SlotStatus.CLOSED) {
        slot.resultNumber ?: slot.lastResult ?: "***-*"
    } else "***-*"

    Card(
        modifier = Modifier.fillMaxWidth().then(
            if (bettingOpen) Modifier.clickable { onClick() } else Modifier
        ),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = BorderStroke(1.dp, Color(0xFFE5E5E5))
    ) {
        with(SlotCard(headerBg, statusText, slot, resultText, slotStatus, bettingOpen, onClick)) { invoke() }
    }
}

/** A starline top bar with the given title and a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(title: String, onBack: () -> Unit) {
    // The bar uses the same background colour as the dashboard scaffold, so it blends with the
    // screen body.
    androidx.compose.material3.TopAppBar(
        title = { Text(title, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold) },
        navigationIcon = { androidx.compose.material3.IconButton(onClick = onBack, content = ComposableSingletons.navigationIcon) },
        colors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(containerColor = AppTheme.AppColors.background),
    )
}
