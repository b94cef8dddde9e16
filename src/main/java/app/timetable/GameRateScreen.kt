/*
 * Renders a game rates screen from a view model's state flow: a spinner while loading, an error
 * message with a retry button, an empty notice, or a scrolling list headed by an info banner.
 * GameRateScreen collects the state and shows exactly one of these branches, checked in that
 * priority order, inside a scaffold with a custom top bar. Each rate becomes a card whose badge
 * colour and two-letter label come from matching the rate's id and lowercased name against known
 * game types. The payout is shown in rupees per point. ErrorState and EmptyState fill the
 * scaffold's content area once its padding is applied.
 */
package app.timetable

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.info.GameRateViewModel
import com.dorvatec.sattamatka.ui.theme.AppTheme
import androidx.compose.material.icons.Icons.Outlined as AppIcons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import java.util.Locale

/**
 * Entry composable for the rates screen; the view model is supplied by Hilt unless a caller passes
 * one in.
 */
@Composable
fun GameRateScreen(
    onBack: () -> Unit,
    viewModel: GameRateViewModel = hiltViewModel()
) {
    // Collecting the flow as state makes every new emission recompose the branch selection below.
    val uiState by viewModel.gameRatesStateFlow.collectAsState()

    Scaffold(
        topBar = {
            TopBar2(title = "Game Rates", onBack = onBack)
        },
        containerColor = AppTheme.AppColors.background
    ) { paddingValues ->
        when {
            // Loading wins over everything else, so a stale error or list is hidden while
            // isLoading is true.
            uiState.isLoading -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = AppTheme.AppColors.accent,
                    modifier = Modifier.size(32.dp),
                    strokeWidth = 2.dp
                )
            }
            // The branch has already checked that error is non-null; the fallback to "" is still
            // needed because a delegated local like uiState can't be smart-cast. Retry hands
            // control back to the view model's fetch.
            uiState.error != null -> ErrorState(
                uiState.error ?: "",
                { viewModel.fetchGameRates() },
                Modifier.padding(paddingValues)
            )
            // Reached only when not loading and without an error, so an empty list means the load
            // finished with nothing to show.
            uiState.gameRates.isEmpty() -> EmptyState(Modifier.padding(paddingValues))
            else -> LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                contentPadding = PaddingValues(vertical = 16.dp)
            ) {
                // The banner is the first lazy item rather than a fixed header, so it scrolls away
                // with the cards and gets the same 10dp spacing.
                item { InfoBanner() }
                // One card per rate, in the order the list holds them.
                items(uiState.gameRates) { rateInfo -> GameRateCard(rateInfo) }
            }
        }
    }
}

/**
 * Explains the payout formula above the list; the icon has no content description because the text
 * beside it carries the meaning.
 */
@Composable
fun InfoBanner() {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = AppTheme.AppColors.surface,
        border = BorderStroke(1.dp, AppTheme.AppColors.accent.copy(alpha = 0.25f))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Icon(
                imageVector = AppIcons.Info,
                contentDescription = null,
                tint = AppTheme.AppColors.accent,
                modifier = Modifier.size(18.dp)
            )
            Text(
                "Win = Bet amount x game rate. These are the current payout rates.",
                color = AppTheme.AppColors.textSecondary,
                fontSize = 12.sp,
                lineHeight = 17.sp
            )
        }
    }
}

@Composable
fun GameRateCard(rateInfo: GameRateInfo) {
    // Locale.ROOT keeps the matching below independent of the device language, whose case rules
    // could otherwise change letters such as "I".
    val gameIdLower = rateInfo.id.lowercase(Locale.ROOT)
    val gameNameLower = rateInfo.name.lowercase(Locale.ROOT)

    // The first matching branch wins, so order matters: a rate with id "single" gets this colour
    // even if its name also contains "single panna". These tests mirror getInitials branch for
    // branch, which keeps each badge's colour and label paired; a change to one list needs the
    // same change to the other.
    val gameColor = when {
        gameIdLower == "single" || gameNameLower.contains("single digit") -> Color(0xFF5E2B96)
        gameIdLower == "jodi" || gameNameLower.contains("jodi digit") -> Color(0xFF14C5D6)
        gameNameLower.contains("red bracket") || gameIdLower.contains("red_bracket") -> Color(0xFFFF3D00)
        gameNameLower.contains("single panna") || gameNameLower.contains("single pana") || gameNameLower.contains("single patti") -> Color(0xFF22B957)
        gameNameLower.contains("double panna") || gameNameLower.contains("double pana") || gameNameLower.contains("double patti") -> Color(0xFF7A22E0)
        gameNameLower.contains("triple panna") || gameNameLower.contains("triple pana") || gameNameLower.contains("triple patti") -> Color(0xFFFF9800)
        gameNameLower.contains("half sangam") -> Color(0xFFE91E63)
        gameNameLower.contains("full sangam") -> Color(0xFFB80C1F)
        else -> Color(0xFF5E2B96)
    }

    // Short badge label for the game type; otherwise the first letters of the name.
    fun getInitials(gid: String, name: String): String {
        val g = gid.lowercase(Locale.ROOT)
        val n = name.lowercase(Locale.ROOT)
        return when {
            g == "single" || n.contains("single digit") -> "SD"
            g == "jodi" || n.contains("jodi digit") -> "JD"
            n.contains("red bracket") || g.contains("red_bracket") -> "RB"
            n.contains("single panna") || n.contains("single pana") || n.contains("single patti") -> "SP"
            n.contains("double panna") || n.contains("double pana") || n.contains("double patti") -> "DP"
            n.contains("triple panna") || n.contains("triple pana") || n.contains("triple patti") -> "TP"
            n.contains("half sangam") -> "HS"
            n.contains("full sangam") -> "FS"
            else -> {
                // Fallback for unrecognised names: "Sangam Bonus" splits into two words and gives
                // "SB", while a single word such as "Odd" gives "OD". A blank name yields one
                // empty word, so the badge ends up empty.
                val words = name.trim().split("\\s+".toRegex())
                if (words.size >= 2) {
                    "${words[0].firstOrNull() ?: ""}${words[1].firstOrNull() ?: ""}".uppercase(Locale.ROOT)
                } else {
                    name.take(2).uppercase(Locale.ROOT)
                }
            }
        }
    }

    val initials = getInitials(rateInfo.id, rateInfo.name)
    // Whole rates drop the decimal part: 9.0 shows as "₹9", while 9.5 fails the comparison and is
    // formatted to one decimal as "₹9.5". Locale.US keeps the decimal separator a dot on every
    // device.
    val rateText = if (rateInfo.rate == rateInfo.rate.toInt().toDouble()) {
        "₹${rateInfo.rate.toInt()}"
    } else {
        "₹${"%.1f".format(Locale.US, rateInfo.rate)}"
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = BorderStroke(1.dp, Color(0xFFE5E5E5))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge uses the game colour at 10% alpha as its background and the full colour
            // for its text, so each game type gets one tint.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(11.dp))
                    .background(gameColor.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    initials,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.ExtraBold,
                    color = gameColor,
                    letterSpacing = (-0.5).sp
                )
            }
            Spacer(Modifier.width(14.dp))
            // Weight 1 gives the name column all leftover width, pushing the rate column to the
            // right edge. The name has no line limit, so long names wrap rather than squeeze the
            // rate.
            Column(Modifier.weight(1f)) {
                Text(
                    rateInfo.name,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF0B1220)
                )
                // The subtitle and its 3dp gap are added only when there is text, so cards without
                // one keep the name centred against the badge.
                if (!rateInfo.subtitle.isNullOrEmpty()) {
                    Spacer(Modifier.height(3.dp))
                    Text(
                        rateInfo.subtitle,
                        fontSize = 11.5.sp,
                        color = Color(0xFF64748B),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            Spacer(Modifier.width(10.dp))
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    rateText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.ExtraBold,
                    color = gameColor,
                    letterSpacing = (-0.5).sp
                )
                Spacer(Modifier.height(2.dp))
                Text(
                    "per point",
                    fontSize = 9.5.sp,
                    fontWeight = FontWeight.Medium,
                    color = Color(0xFF94A3B8)
                )
            }
        }
    }
}

/**
 * Full-size centred column for a load failure; the caller's modifier carries the scaffold padding,
 * and fillMaxSize is added after it.
 */
@Composable
fun ErrorState(
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The message is shown as given, with side padding so long errors wrap inside the screen
        // instead of touching its edges.
        Text(
            message,
            color = AppTheme.AppColors.textPrimary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 24.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Button(
            onClick = onRetry,
            colors = ButtonDefaults.buttonColors(containerColor = AppTheme.AppColors.accent)
        ) {
            Text("Retry", color = Color.White)
        }
    }
}

/**
 * Shown when a load finishes with no rates; the caller's modifier supplies the scaffold padding.
 */
@Composable
fun EmptyState(modifier: Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            "No game rates available",
            color = AppTheme.AppColors.textSecondary,
            fontSize = 14.sp
        )
    }
}

/**
 * The rates screen's app bar: the title in white on the accent colour, and a back button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar2(title: String, onBack: () -> Unit) {
    // The container colour is used both at rest and when scrolled, so the bar never changes shade
    // under the list.
    TopAppBar(
        title = { Text(title, color = Color.White, fontSize = 19.sp, fontWeight = FontWeight.Bold) },
        navigationIcon = {
            IconButton(onClick = onBack, modifier = Modifier.padding(start = 8.dp).size(34.dp).clip(RoundedCornerShape(17.dp)).background(Color.White)) {
                ComposableSingletons.lambdaBackIcon()
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppTheme.AppColors.accent, scrolledContainerColor = AppTheme.AppColors.accent)
    )
}

/** The rates screen's accent button with [label]. */
@Composable
fun LabeledActionButton(label: String, onClick: () -> Unit, modifier: Modifier) {
    // The modifier is required and applied to the button as given, so the caller decides its size
    // and placement.
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = AppTheme.AppColors.accent)
    ) {
        Text(label, color = Color.White)
    }
}
