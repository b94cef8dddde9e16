/*
 * Shows a two-column grid of activity cards whose taps go to bid, win, starline and jackpot
 * history, with the cards sliding and fading in on entry. MyBidsScreen owns one visibility flag
 * that starts false and flips to true once the screen is first composed. That flag goes to
 * HomeScreenLambda, which fills the grid. ActivityGridCard wraps a card body in an enter animation
 * keyed on a visibility flag and a per-card delay.
 */
package bids

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors
import app.ui.components.HomeScreenLambda

@Composable
fun MyBidsScreen(
    onBidHistory: () -> Unit,
    onWinHistory: () -> Unit,
    onStarlineBids: () -> Unit,
    onStarlineWins: () -> Unit,
    onJackpotBids: () -> Unit,
    onJackpotWins: () -> Unit
) {
    // Starts false so AnimatedVisibility sees a false-to-true change and plays its enter
    // animation; starting true would show the cards without animating. The flag is not saved
    // across leaving and returning, so the animation replays each time.
    val visible = remember { mutableStateOf(false) }
    // Starts the entrance animation of the cards once the screen is shown
    LaunchedEffect(Unit) {
        visible.value = true
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Two fixed columns with 16dp outer padding and 12dp gaps both ways.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The State object is passed rather than its value. The returned block is invoked with
            // this grid's scope as receiver, so the items it declares land in this grid.
            HomeScreenLambda(
                state = visible,
                onBidHistory = onBidHistory,
                onWinHistory = onWinHistory,
                onStarlineBids = onStarlineBids,
                onStarlineWins = onStarlineWins,
                onJackpotBids = onJackpotBids,
                onJackpotWins = onJackpotWins
            ).invoke(this)
        }
    }
}

/**
 * Small bold, letter-spaced label in the secondary text colour, used as a date group header.
 */
@Composable
fun SectionHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
        color = AppColors.TextSecondary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.2.sp
    )
}

/**
 * Cards given different delayMillis values appear one after another; each still animates for 400ms
 * after its delay.
 */
@Composable
fun ActivityGridCard(
    title: String,
    subtitle: String,
    icon: ImageVector,
    iconTint: Color,
    onClick: () -> Unit,
    delayMillis: Int,
    visible: Boolean
) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            initialOffsetY = { 6 },
            animationSpec = tween(400, delayMillis, FastOutSlowInEasing)
        ) + fadeIn(tween(400, delayMillis))
    ) {
        // The body is built by the five-argument ActivityGridCard and invoked inside the
        // AnimatedVisibility scope.
        ActivityGridCard(onClick, iconTint, title, subtitle, icon).invoke(this)
    }
}
