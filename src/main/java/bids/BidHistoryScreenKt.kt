/*
 * Jetpack Compose building blocks for a bid history screen: the screen reads the view model's UI
 * state and hands it to the content, and the list and skeleton composables fill lazy columns
 * through list-scope helpers. Each bid card derives a short tag and accent color from the game
 * type, using two matching functions that test the same conditions in the same order, so tag and
 * color stay paired. Status, session and filter values are compared as plain strings or enum
 * entries, and any value outside the known set falls through to a neutral fallback.
 */
package bids

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.outlined.History
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.domain.model.BetHistoryItem
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors
import paging.PaginationState
import androidx.compose.ui.unit.Dp
import bids.ChoiceItem as BidMessage
import java.util.Locale

@Composable
fun BidCard(
    item: BetHistoryItem
) {
    // Status is compared case-sensitively, so "won" would not count as a win.
    val isWon  = item.status == "WON"
    val isLost = item.status == "LOST"
    val isPendingResult = item.isPendingResult

    val gameTag = gameTypeTag(item.gameType, item.gameTypeDisplay)
    val gameColor = gameTypeColor(item.gameType, item.gameTypeDisplay)

    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = BorderStroke(1.dp, Color(0xFFE5E5E5))
    ) {
        // BidCardContent returns a function that is called at once with the Card's content scope
        // as `this`. It receives the Color's raw packed value, not the Color object. The status
        // area shows only while the result is pending, and the win amount only for WON.
        BidCardContent(
            backgroundColor = gameColor.value,
            label = gameTag,
            item = item,
            showStatus = isPendingResult,
            isWin = isWon,
            showWinAmount = isWon,
        )(this)
    }
}

// Two-letter tag shown for the bid's game type
private fun gameTypeTag(gameType: String?, gameTypeDisplay: String): String {
    // Both inputs are lowercased with Locale.ROOT, so "SINGLE_DIGIT" and "single_digit" match
    // alike and the result does not depend on the device locale.
    val type = (gameType ?: "").lowercase(Locale.ROOT)
    val display = gameTypeDisplay.lowercase(Locale.ROOT)
    // The first matching branch wins, so order matters. The "single" and "jodi" display checks
    // need an exact match, while the other display checks only need a substring. Any display
    // containing "red" becomes "RB" before the panna checks run.
    return when {
        type.contains("single_digit") || display == "single" -> "SD"
        type.contains("jodi_digit") || display == "jodi" -> "JD"
        type.contains("red_bracket") || display.contains("red") -> "RB"
        type.contains("single_panna") || type.contains("single_pana") ||
            type.contains("single_patti") || display.contains("single panna") -> "SP"
        type.contains("double_panna") || type.contains("double_pana") ||
            type.contains("double_patti") || display.contains("double panna") -> "DP"
        type.contains("triple_panna") || type.contains("triple_pana") ||
            type.contains("triple_patti") || display.contains("triple panna") -> "TP"
        type.contains("half_sangam") || display.contains("half sangam") -> "HS"
        type.contains("full_sangam") || display.contains("full sangam") -> "FS"
        else -> {
            // Initials of the first two words, or the first two letters
            val words = Regex("\\s+").split(gameTypeDisplay.trim())
            // For example, "Odd Even" has no known match and becomes "OE", while "Motor" becomes
            // "MO". A blank display splits to one empty word, so the tag is empty.
            if (words.size >= 2) {
                "${words[0].firstOrNull() ?: ""}${words[1].firstOrNull() ?: ""}".uppercase(Locale.ROOT)
            } else {
                gameTypeDisplay.take(2).uppercase(Locale.ROOT)
            }
        }
    }
}

// Accent color for the bid's game type
private fun gameTypeColor(gameType: String?, gameTypeDisplay: String): Color {
    val type = (gameType ?: "").lowercase(Locale.ROOT)
    val display = gameTypeDisplay.lowercase(Locale.ROOT)
    // The conditions mirror gameTypeTag branch for branch, so a tag and its color always come from
    // the same case. The fallback reuses the single-digit color.
    return when {
        type.contains("single_digit") || display == "single" -> Color(0xFF5E2B96)
        type.contains("jodi_digit") || display == "jodi" -> Color(0xFF14C5D6)
        type.contains("red_bracket") || display.contains("red") -> Color(0xFFFF3D00)
        type.contains("single_panna") || type.contains("single_pana") ||
            type.contains("single_patti") || display.contains("single panna") -> Color(0xFF22B957)
        type.contains("double_panna") || type.contains("double_pana") ||
            type.contains("double_patti") || display.contains("double panna") -> Color(0xFF7A22E0)
        type.contains("triple_panna") || type.contains("triple_pana") ||
            type.contains("triple_patti") || display.contains("triple panna") -> Color(0xFFFF9800)
        type.contains("half_sangam") || display.contains("half sangam") -> Color(0xFFE91E63)
        type.contains("full_sangam") || display.contains("full sangam") -> Color(0xFFB80C1F)
        else -> Color(0xFF5E2B96)
    }
}

@Composable
fun BidHistoryList(
    items: Map<String, List<BetHistoryItem>>,
    paginationState: PaginationState,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit
) {
    // Emitting the grouped bids is left to groupedBidItems, which also gets the pagination state
    // and the load-more and retry callbacks.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        groupedBidItems(
            groupedBids = items,
            paginationState = paginationState,
            onLoadMore = onLoadMore,
            onRetry = onRetry
        )
    }
}

@Composable
fun BidHistoryScreen(
    onBack: () -> Unit,
    viewModel: BidHistoryViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen on each new state the view model emits. By default the
    // view model comes from Hilt, scoped to the current navigation entry.
    val uiState by viewModel.uiState.collectAsState()

    Scaffold(
        topBar = {
            BidHistoryTopBarAction(onBack)
        },
        containerColor = AppColors.ScreenBackground
    ) { padding ->
        BidHistoryContent(viewModel, padding, uiState)
    }
}

@Composable
fun BidHistorySkeletonLoader() {
    // The skeleton uses wider item spacing than the real list (6dp against 2dp), and its rows come
    // from skeletonListContent.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        skeletonListContent()
    }
}

@Composable
fun DateHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
        color = AppColors.TextPrimary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun EmptyState(message: BidMessage) {
    // This `when` has no else branch and is used as an expression, so adding an entry to
    // BidMessage will not compile until a title and subtitle are added here.
    val (title, subtitle) = when (message) {
        BidMessage.ALL -> "No bids yet" to "Place your first bid to see it here"
        BidMessage.OPEN -> "No OPEN bids" to "No bids on OPEN sessions"
        BidMessage.CLOSE -> "No CLOSE bids" to "No bids on CLOSE sessions"
        BidMessage.WON -> "No wins yet" to "Your winning bids will appear here"
        BidMessage.LOST -> "No lost bids" to "Great! You haven't lost any"
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(48.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative and has a null content description, so screen readers read only
        // the two texts.
        Icon(
            imageVector = Icons.Outlined.History,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = AppColors.Muted
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = title,
            color = AppColors.TextPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = subtitle,
            color = AppColors.TextSecondary,
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun FilterChipsRow(selectedFilter: BidMessage, onFilterChange: (BidMessage) -> Unit) {
    // The row keeps no selection state of its own. The caller owns the selected filter and must
    // pass the new value back in after onFilterChange for the highlight to move.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        filterChipsContent(selectedFilter, onFilterChange)
    }
}

@Composable
fun SessionPill(session: String) {
    // Matching works in any case ("open" matches OPEN), but the text shown keeps the caller's
    // spelling. Other session strings get neutral primary and muted colors.
    val (fg, bg) = when (session.uppercase()) {
        "OPEN" -> AppColors.OpenSession to AppColors.OpenSessionBackground
        "CLOSE" -> AppColors.CloseSession to AppColors.CloseSessionBackground
        else -> AppColors.TextPrimary to AppColors.Muted
    }

    Surface(
        shape = RoundedCornerShape(4.dp),
        color = bg,
        content = {
            SessionPillContent(
                fg = fg,
                session = session
            )
        }
    )
}

@Composable
fun SkeletonBox(width: Dp, modifier: Modifier? = Modifier, color: Color = AppColors.Skeleton, height: Dp) {
    // A null modifier falls back to an empty Modifier. The clip comes before the background, so
    // the fill is drawn with the rounded corners.
    Box(
        modifier = (modifier ?: Modifier)
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(4.dp))
            .background(color)
    )
}

@Composable
fun SkeletonCard() {
    // The fixed 80dp height keeps placeholders a steady size while content loads.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp),
        shape = RoundedCornerShape(16.dp),
        color = AppColors.CardBackground,
        border = BorderStroke(1.dp, Color(0xFFE5E5E5))
    ) {
        // Like BidCardContent, SkeletonCardContent returns a function that is called immediately,
        // here with no receiver.
        SkeletonCardContent(
            color = AppColors.Skeleton,
        )()
    }
}

@Composable
fun StatusBadge(status: String, isPending: Boolean) {
    // Pending is checked first, so a pending bid shows "Pending" whatever its status string.
    // ACCEPTED is shown as "Active". Any other status shows the raw string, with a faded muted
    // background and no icon.
    val (label, fg, bg, icon) = when {
        isPending -> Quadruple("Pending", AppColors.Pending, AppColors.PendingBackground, Icons.Default.Schedule)
        status == "WON" -> Quadruple("Won", AppColors.Success, AppColors.Success.copy(alpha = 0.1f), Icons.Default.CheckCircle)
        status == "LOST" -> Quadruple("Lost", AppColors.Error, AppColors.ErrorBackground, Icons.Default.Close)
        status == "ACCEPTED" -> Quadruple("Active", AppColors.Primary, AppColors.Primary.copy(alpha = 0.1f), Icons.Default.Schedule)
        else -> Quadruple(status, AppColors.TextPrimary, AppColors.Muted.copy(alpha = 0.5f), null)
    }

    // The label, foreground color and optional icon go to StatusBadgeContent, whose returned
    // function is called at once inside the Surface.
    Surface(
        shape = RoundedCornerShape(6.dp),
        color = bg,
        content = {
            StatusBadgeContent(fg, icon, label)()
        }
    )
}
