/*
 * Draws the win history screen and the pieces its body is built from: the day list, day headers,
 * win cards, the totals card, placeholders, and the empty, error and end states. The view model's
 * uiState is collected in WinHistoryScreen and handed as a State to WinHistoryScreenContent
 * together with the Scaffold's inner padding. The list's footer receives the paginator's
 * onLoadMore to ask for the next page and the view model's loadMore for retries. WinRecord
 * extensions turn raw backend fields, such as the underscore game type and the settlement stamp,
 * into the text the cards show.
 */
package ui.screens.wins

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import bids.groupedWinItems
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.paging.BidHistoryGroupMap
import com.dorvatec.sattamatka.domain.model.WinRecord
import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The route `win_history`: the totals card over the winning bets, day by day. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WinHistoryScreen(onBack: () -> Unit, viewModel: WinHistoryViewModel = hiltViewModel()) {
    // Called without an initial value, collectAsState needs uiState to be a StateFlow. The State
    // object itself is passed down, so the value is read, and recomposition happens, inside the
    // content that uses it.
    val state = viewModel.uiState.collectAsState()
    // The content lambda receives the Scaffold's inner padding as it. NavigationIconButton(onBack)
    // returns a composable that is invoked on the spot.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Win History", color = Color.White, fontWeight = FontWeight.Bold, fontSize = 18.sp) },
                navigationIcon = { NavigationIconButton(onBack)() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.primary)
            )
        },
        containerColor = AppColors.background,
        content = { WinHistoryScreenContent(state, viewModel)(it) }
    )
}

/**
 * Holds the back arrow as one lambda instance: 18dp, tinted with the primary colour, with "Back"
 * as its content description.
 */
internal object WinHistoryScreenLambdas {
    val iconLambda: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", Modifier.size(18.dp), tint = AppColors.primary)
    }
}

/** The wins loaded so far, under their settlement days, and the paging footer. */
@Composable
fun WinHistoryList(loadState: BidHistoryGroupMap, viewModel: WinHistoryViewModel, uiState: WinHistoryUiState) =
    WinHistoryList(uiState.groupedWins, loadState, viewModel.paginator.onLoadMore) { viewModel.loadMore() }

/** The wins grouped by day, with the footer that asks for the next page or offers a retry. */
@Composable
fun WinHistoryList(groupedWins: Map<String, List<WinRecord>>, loadState: BidHistoryGroupMap, onLoadMore: () -> Unit, onRetry: () -> Unit) {
    // The 16dp side padding keeps cards off the screen edges, and the 24dp at the bottom leaves
    // space under the footer. The column itself fills the whole area it is given.
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp)) {
        // groupedWinItems adds the day headers, cards and footer as lazy items. The footer is the
        // only place onLoadMore and onRetry are passed to.
        groupedWinItems(groupedWins, loadState, onLoadMore, onRetry)
    }
}

/** The header of one settlement day's wins. */
@Composable
fun WinHistoryHeader(wins: List<WinRecord>, date: String) = DateSectionHeader(date, wins.size)

/** The list's footer: the next page's trigger or spinner, a retry, or the end. */
@Composable
fun LazyItemScope.WinPaginationLoader(state: BidHistoryGroupMap, onLoadMore: () -> Unit, onRetry: () -> Unit) =
    WinHistoryListItem(state, onLoadMore, onRetry)(this)

/** Totals of the wins loaded. */
@Composable
fun WinSummaryCard(gameCount: Int, amount: Double) {
    // WinSummaryCardContent takes the amount before the count, the reverse of this function's
    // parameter order.
    Card(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) { WinSummaryCardContent(amount, gameCount) }
}

/**
 * One card per win. The badge is built from the display form of the game type, so SINGLE_DIGIT
 * becomes Single Digit and then SD. A blank game type splits to no words, so the badge falls back
 * to W.
 */
@Composable
fun WinHistoryCard(record: WinRecord) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) { with(WinHistoryCardContent(record, badgeOf(record.gameTypeDisplay))) { Content() } }
}

/** The initials of a game type's words, e.g. SD for Single Digit. */
private fun badgeOf(gameType: String): String =
    gameType.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() }.ifEmpty { "W" }

/** SINGLE_DIGIT as Single Digit. */
internal val WinRecord.gameTypeDisplay: String
    get() = gameType.split('_').filter { it.isNotBlank() }.joinToString(" ") { w -> w.lowercase().replaceFirstChar { it.uppercase() } }

/**
 * Returns number unchanged, under the name the card code reads.
 */
internal val WinRecord.playedNumber: String get() = number

/**
 * Parses the whole string as an ISO local date-time and shows the day, short month and 12-hour
 * time, with no year. Fractional seconds still parse, but text with an offset or zone fails, and
 * then the raw settledAt text is shown.
 */
internal val WinRecord.settledAtFormatted: String
    get() = runCatching { LocalDateTime.parse(settledAt).format(DateTimeFormatter.ofPattern("dd MMM, hh:mm a", Locale.ENGLISH)) }
        .getOrDefault(settledAt)

/**
 * Shows the session in upper case, so open becomes OPEN, on an 8% alpha tint of the primary
 * colour.
 */
@Composable
fun SessionPill(session: String) {
    Surface(shape = RoundedCornerShape(4.dp), color = AppColors.primary.copy(alpha = 0.08f)) {
        Text(
            session.uppercase(), modifier = Modifier.padding(horizontal = 5.dp, vertical = 1.dp),
            fontSize = 9.sp, fontWeight = FontWeight.Bold, color = AppColors.primary
        )
    }
}

/** The header of one settlement day. */
@Composable
fun DateSectionHeader(label: String, count: Int) {
    // SpaceBetween places the day label at the left edge and the count at the right.
    Row(
        Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, color = AppColors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.ExtraBold)
        // The singular form is used only for exactly one: 0 gives "0 wins" and 2 gives "2 wins".
        Text(if (count == 1) "1 win" else "$count wins", color = Color.Gray, fontSize = 10.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Draws a static rounded block of the given size and colour. It has no animation of its own, only
 * the placeholder shape.
 */
@Composable
fun ShimmerBox(width: Dp, height: Dp, color: Color) {
    Box(Modifier.size(width, height).clip(RoundedCornerShape(4.dp)).background(color))
}

@Composable
fun WinCardSkeleton() {
    // Uses the same shape, vertical padding and white container as WinHistoryCard, so a
    // placeholder takes the space of a loaded card. Unlike that card, it sets no elevation.
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) { with(WinCardSkeletonContent(AppColors.Skeleton)) { Content() } }
}

/** Placeholder cards while the first page loads. */
@Composable
fun WinHistorySkeletonLoader() {
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Always draws six placeholders, however many wins a page holds.
        repeat(6) { WinCardSkeleton() }
    }
}

@Composable
fun WinHistoryEmptyState() {
    // The column fills the screen and centres its contents on both axes, so the message sits
    // mid-screen whatever the height.
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description is null because the texts below carry the meaning.
        Icon(Icons.Outlined.EmojiEvents, null, Modifier.size(56.dp), tint = AppColors.textMuted)
        Spacer(Modifier.height(12.dp))
        Text("No wins yet", color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(4.dp))
        Text("Your winning bets will show up here", color = AppColors.textSecondary, fontSize = 12.sp, textAlign = TextAlign.Center)
    }
}

/** The first page could not be loaded. */
@Composable
fun WinHistoryErrorState(message: String, onRetry: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(Icons.Default.CloudOff, null, Modifier.size(56.dp), tint = AppColors.textMuted)
        Spacer(Modifier.height(12.dp))
        // The message is shown exactly as the caller gives it, centred.
        Text(message, color = AppColors.textPrimary, fontSize = 14.sp, textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        // onRetry is passed straight to the button; what is reloaded is up to the caller.
        Button(onClick = onRetry, colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)) { Text("Retry") }
    }
}

/** The footer once the last page is loaded. */
@Composable
fun EndOfListIndicator() {
    // Full width, so the centred text sits in the middle of the list.
    Text(
        "No more wins", color = AppColors.textMuted, fontSize = 11.sp, textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(16.dp)
    )
}
