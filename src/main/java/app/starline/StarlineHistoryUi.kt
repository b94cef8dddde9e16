/*
 * Shows a user's Starline bet history as a screen with a top bar, two tabs and a list of bet
 * cards, driven by the view model's results state. The screen collects that state, asks the view
 * model to load results once, and filters the bets by the selected tab. It hands the view model,
 * the state holder, the filtered list, the tab and the scaffold padding to the body.
 * StarlineHistoryContent picks one view in a fixed order (spinner, error with retry, tab-specific
 * empty message, or list), and each card maps the raw status string to a colour and icon before
 * laying out its header, metrics and timestamp.
 */
package app.starline

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.dorvatec.sattamatka.ui.theme.AppTheme
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.data.starline.dto.StarlineHistoryResponse as StarlineBetHistoryItem
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel

/**
 * Entry point for the screen; the view model defaults to the Hilt-scoped instance, so callers
 * normally pass only the back action.
 */
@Composable
fun StarlineHistoryScreen(onBack: () -> Unit, viewModel: StarlineViewModel = hiltViewModel()) {
    // The State object is kept as well as its delegated value so the body can be handed the holder
    // and read the latest value itself.
    val uiState = viewModel.results.collectAsState()
    val state by uiState
    // Tab index 0 or 1, shared by the tab row (which writes it) and the filter and empty-state
    // choice (which read it); it starts on the all-bets tab.
    val selectedTab = remember { mutableIntStateOf(0) }
    // Title order must match the indices used in the filter and in StarlineHistoryContent: index 0
    // is all bets, index 1 is wins.
    val tabs = listOf(stringResource(R.string.ui_starline_tab_all_bets), stringResource(R.string.ui_starline_tab_wins))
    // Keyed on Unit, so loading runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadResults() }
    // Tab 0 shows every bet, tab 1 only the winning ones
    val filteredBets =
        remember(state.bets, selectedTab.intValue) {
            // Recomputed only when the bet list or the tab changes. For bets with statuses WON,
            // LOST and WON, tab 1 gives two items; the match is exact and case-sensitive, so "won"
            // would not count.
            when (selectedTab.intValue) {
                0 -> state.bets
                1 -> state.bets.filter { it.status == "WON" }
                else -> state.bets
            }
        }
    // The scaffold padding is passed on so the list is laid out below the top bar and tabs.
    Scaffold(
        topBar = { StarlineHistoryTopBar(onBack, selectedTab, tabs) },
        containerColor = AppTheme.AppColors.background,
    ) { padding ->
        StarlineHistoryScaffold(viewModel, uiState, filteredBets, selectedTab, padding)
    }
}

/**
 * Stacks the app bar and the tab row so both sit in the scaffold's top slot.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun StarlineHistoryTopBar(onBack: () -> Unit, selectedTab: MutableIntState, tabs: List<String>) {
    Column {
        TopAppBar(
            title = { Text(stringResource(R.string.ui_starline_history_title), fontWeight = FontWeight.Bold) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null)
                }
            },
        )
        // Tapping a tab writes the shared index, which recomposes the screen and re-runs the
        // filter with the new key.
        TabRow(selectedTabIndex = selectedTab.intValue) {
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = selectedTab.intValue == index,
                    onClick = { selectedTab.intValue = index },
                    text = { Text(title) },
                )
            }
        }
    }
}

/**
 * Chooses exactly one view. Loading wins over an error, and an error wins over an empty list, so a
 * reload with stale bets still shows only the spinner.
 */
@Composable
private fun StarlineHistoryContent(
    padding: PaddingValues,
    selectedTab: Int,
    state: StarlineHistoryUiState,
    viewModel: StarlineViewModel,
    bets: List<StarlineBetHistoryItem>,
) {
    Box(modifier = Modifier.fillMaxSize().padding(padding)) {
        val error = state.errorMessage
        when {
            state.isLoading ->
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = AppTheme.AppColors.warning)
            error != null -> ErrorDisplay(error, onRetry = { viewModel.loadResults() })
            // An empty list on tab 0 means no bets at all; on any other tab it means no wins, so a
            // different message is shown.
            bets.isEmpty() -> if (selectedTab == 0) EmptyHistoryDisplay() else EmptyWinsDisplay()
            else ->
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Each bet becomes one card, spaced 12dp apart inside 16dp padding.
                    items(bets) { item -> BetHistoryCard(item) }
                }
        }
    }
}

/**
 * Derives the card's colour and icon from the status before drawing it. WON, LOST and PENDING each
 * get their own pair, and any other string falls back to the secondary text colour and the info
 * icon.
 */
@Composable
fun BetHistoryCard(item: StarlineBetHistoryItem) {
    val statusColor =
        when (item.status) {
            "WON" -> AppTheme.AppColors.success
            "LOST" -> AppTheme.AppColors.error
            "PENDING" -> AppTheme.AppColors.warning
            else -> AppTheme.AppColors.textSecondary
        }
    val statusIcon =
        when (item.status) {
            "WON" -> Icons.Default.CheckCircle
            "LOST" -> Icons.Default.Cancel
            "PENDING" -> Icons.Default.Schedule
            else -> Icons.Default.Info
        }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.AppColors.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        BetHistoryCardContent(item, statusIcon, statusColor)
    }
}

/**
 * Lays the card out top to bottom: header, metrics row, then timestamp. The bid time is preferred,
 * createdAt is the fallback, and the timestamp line handles both being null.
 */
@Composable
private fun BetHistoryCardContent(item: StarlineBetHistoryItem, statusIcon: ImageVector, statusColor: androidx.compose.ui.graphics.Color) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        BetHistoryHeader(item, statusIcon, statusColor)
        Spacer(modifier = Modifier.height(14.dp))
        BetHistoryDetails(item)
        Spacer(modifier = Modifier.height(14.dp))
        BetHistoryTimestamp(item.bidTime ?: item.createdAt)
    }
}

/**
 * Puts the game name and a fixed caption on the left and a status pill on the right. The pill is a
 * faint fill and a slightly stronger border of the status colour, and the status string is shown
 * exactly as received.
 */
@Composable
private fun BetHistoryHeader(item: StarlineBetHistoryItem, statusIcon: ImageVector, statusColor: androidx.compose.ui.graphics.Color) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Column {
            Text(item.starlineGameName, color = AppTheme.AppColors.textPrimary, fontWeight = FontWeight.ExtraBold, fontSize = 18.sp)
            Spacer(modifier = Modifier.height(2.dp))
            Text(stringResource(R.string.ui_starline_txt_24b37a), color = AppTheme.AppColors.textSecondary, fontWeight = FontWeight.Bold, fontSize = 12.sp)
        }
        Surface(
            color = statusColor.copy(alpha = 0.14f),
            shape = RoundedCornerShape(18.dp),
            border = BorderStroke(1.dp, statusColor.copy(alpha = 0.28f)),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            ) {
                Icon(statusIcon, null, tint = statusColor, modifier = Modifier.size(16.dp))
                Text(item.status, color = statusColor, fontWeight = FontWeight.ExtraBold, fontSize = 11.sp)
            }
        }
    }
}

/**
 * Splits the row by weights 1, 0.7, 0.85 and 0.85, which sum to 3.4. After spacing, game type gets
 * about 29% of the width, digit about 21%, and each amount about 25%. A trophy line is added only
 * when prize is non-null; the prize value itself is not shown.
 */
@Composable
private fun BetHistoryDetails(item: StarlineBetHistoryItem) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        HistoryMetricText(stringResource(R.string.ui_starline_txt_3583e8), item.gameType, Modifier.weight(1f))
        HistoryMetricText(stringResource(R.string.ui_starline_txt_37b863), item.digit, Modifier.weight(0.7f))
        // Amounts go through formatStarlineAmount and are prefixed with the rupee sign; the payout
        // column is right-aligned to close the row.
        HistoryMetricText(stringResource(R.string.ui_starline_txt_481469), "\u20B9${formatStarlineAmount(item.pointsBid)}", Modifier.weight(0.85f))
        HistoryMetricText(stringResource(R.string.ui_starline_txt_af5b14), "\u20B9${formatStarlineAmount(item.totalPayout)}", Modifier.weight(0.85f), alignEnd = true)
    }
    if (item.prize != null) {
        Spacer(modifier = Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Icon(Icons.Default.EmojiEvents, null, tint = AppTheme.AppColors.success, modifier = Modifier.size(16.dp))
            Text(stringResource(R.string.ui_starline_txt_7f6c39), color = AppTheme.AppColors.success, fontWeight = FontWeight.Bold, fontSize = 12.sp)
        }
    }
}

/**
 * The RowScope receiver limits calls to inside a Row, where callers can build the weight modifier
 * they pass in.
 */
@Composable
private fun RowScope.HistoryMetricText(label: String, value: String, modifier: Modifier, alignEnd: Boolean = false) {
    Column(modifier = modifier, horizontalAlignment = if (alignEnd) Alignment.End else Alignment.Start) {
        Text(label, color = AppTheme.AppColors.textSecondary, fontWeight = FontWeight.Bold, fontSize = 11.sp)
        Spacer(modifier = Modifier.height(2.dp))
        // The value is drawn in the primary colour when its label contains either amount label's
        // text, and in the secondary colour otherwise. Normally this makes bid and payout stand
        // out while game type and digit stay muted.
        Text(
            value,
            color = if (label.contains(stringResource(R.string.ui_starline_txt_481469)) || label.contains(stringResource(R.string.ui_starline_txt_af5b14))) AppTheme.AppColors.textPrimary else AppTheme.AppColors.textSecondary,
            fontWeight = FontWeight.ExtraBold,
            fontSize = 14.sp,
        )
    }
}

/**
 * Prints the timestamp string as given, without parsing or reformatting, and shows an em dash when
 * it is null.
 */
@Composable
private fun BetHistoryTimestamp(timestamp: String?) {
    Text(
        timestamp ?: "\u2014",
        color = AppTheme.AppColors.textSecondary.copy(alpha = 0.72f),
        fontWeight = FontWeight.Bold,
        fontSize = 11.sp,
    )
}

/**
 * Full-area centred message with a history icon, shown when the all-bets tab has no items.
 */
@Composable
fun EmptyHistoryDisplay() {
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(Icons.Default.History, contentDescription = null, modifier = Modifier.size(64.dp), tint = AppTheme.AppColors.textSecondary)
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.ui_starline_txt_5eea22), color = AppTheme.AppColors.textPrimary, fontWeight = FontWeight.Bold, fontSize = 18.sp)
        Spacer(Modifier.height(8.dp))
        Text(
            stringResource(R.string.ui_starline_txt_1641d7),
            color = AppTheme.AppColors.textSecondary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Same layout as the empty history view, with a star icon in the warning colour for the wins tab.
 */
@Composable
fun EmptyWinsDisplay() {
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(Icons.Default.Star, contentDescription = null, modifier = Modifier.size(64.dp), tint = AppTheme.AppColors.warning)
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.ui_starline_txt_c9b2ee), color = AppTheme.AppColors.textPrimary, fontWeight = FontWeight.Bold, fontSize = 18.sp)
        Spacer(Modifier.height(8.dp))
        Text(
            stringResource(R.string.ui_starline_txt_6b1b06),
            color = AppTheme.AppColors.textSecondary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Shows the error message as received and a retry button that runs the supplied callback. In the
 * content view that callback reloads the results, and the loading state then takes the error's
 * place.
 */
@Composable
fun ErrorDisplay(message: String, onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(Icons.Default.Error, contentDescription = null, modifier = Modifier.size(64.dp), tint = AppTheme.AppColors.error)
        Spacer(Modifier.height(16.dp))
        Text(message, color = AppTheme.AppColors.textSecondary, fontSize = 16.sp, textAlign = TextAlign.Center)
        Spacer(Modifier.height(24.dp))
        Button(onClick = onRetry, colors = ButtonDefaults.buttonColors(containerColor = AppTheme.AppColors.error)) {
            Text(
                stringResource(R.string.ui_starline_txt_8474fe),
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
