/*
 * Draws a welcome card: a gradient header with a trophy badge, a pulsing slogan, three feature
 * rows, a referral panel and a continue button, all stacked in one scrolling column. The caller
 * passes two layout flags and an animated scale value. When tall is true, every size that depends
 * on it takes its smaller option, so the content fits a shorter space. Pressing the button only
 * calls onConfirm; hiding the card is left to the caller.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Rocket
import androidx.compose.material.icons.filled.Stars
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
fun WelcomeDialog(
    wide: Boolean,
    tall: Boolean,
    onConfirm: () -> Unit,
    scale: androidx.compose.runtime.State<Float>
) {
    // The scroll state is remembered, so the scroll position survives recompositions such as those
    // caused by each new scale value.
    val scrollState = rememberScrollState()
    // fillMaxHeight followed by wrapContentHeight makes the fraction a ceiling rather than a fixed
    // height. For example, with 800dp available and tall false, the card can grow to 680dp (0.85 ×
    // 800). Shorter content leaves it smaller and centred vertically.
    Card(
        modifier = Modifier
            .padding(horizontal = if (wide) 32.dp else 16.dp)
            .widthIn(max = 440.dp)
            .fillMaxHeight(if (tall) 0.92f else 0.85f)
            .wrapContentHeight(Alignment.CenterVertically),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardContainer),
        elevation = CardDefaults.cardElevation(defaultElevation = 16.dp)
    ) {
        // Because the column scrolls, content taller than the card's height cap can be scrolled
        // instead of being cut off.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // background comes before padding in the modifier chain, so the gradient also fills
            // the vertical padding. Brush.linearGradient with no offsets runs diagonally from
            // top-left to bottom-right. Its last stop repeats the first colour at 90% alpha.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                AppColors.gradientStart,
                                AppColors.gradientMiddle,
                                AppColors.gradientStart.copy(alpha = 0.9f)
                            )
                        )
                    )
                    .padding(
                        vertical = if (tall) 16.dp else 24.dp
                    ),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // clip comes before background, so the translucent white fill is drawn as a
                    // circle. The icon is 60% of the circle in both modes (48 of 80, 36 of 60).
                    Box(
                        modifier = Modifier
                            .size(if (tall) 60.dp else 80.dp)
                            .clip(CircleShape)
                            .background(Color.White.copy(alpha = 0.2f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = Icons.Default.EmojiEvents,
                            contentDescription = "Trophy",
                            tint = Color.White,
                            modifier = Modifier.size(if (tall) 36.dp else 48.dp)
                        )
                    }
                    // The spacing below the badge shrinks from 16dp to 10dp when tall is set,
                    // matching the smaller badge.
                    Spacer(modifier = Modifier.height(if (tall) 10.dp else 16.dp))
                    Text(
                        text = "🎉 Welcome to",
                        color = Color.White.copy(alpha = 0.9f),
                        fontSize = if (tall) 14.sp else 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = "Shree Matka",
                        color = Color.White,
                        fontSize = if (tall) 22.sp else 26.sp,
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = 2.sp
                    )
                }
            }
            // This gap separates the gradient header from the slogan and follows the same
            // tall-based sizing as the other gaps.
            Spacer(modifier = Modifier.height(if (tall) 16.dp else 24.dp))
            // Reading scale.value here subscribes this composable to the state, so each animation
            // frame recomposes it. Modifier.scale only changes drawing, so the pulsing text does
            // not move its neighbours.
            Text(
                text = "🔥 PLAY BIG, WIN BIG 🔥",
                fontSize = if (tall) 20.sp else 24.sp,
                fontWeight = FontWeight.ExtraBold,
                color = AppColors.gradientStart,
                letterSpacing = 1.sp,
                modifier = Modifier.scale(scale.value)
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = "Your winning journey starts here!",
                fontSize = if (tall) 12.sp else 14.sp,
                color = AppColors.subtitle,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Normal
            )
            Spacer(modifier = Modifier.height(if (tall) 14.dp else 20.dp))
            // spacedBy inserts the gap only between rows, so three feature items get two gaps.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(if (tall) 8.dp else 12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each feature row receives the tall flag as its compact-mode switch.
                FeatureItem(
                    icon = Icons.Default.Rocket,
                    title = "Instant Deposits & Withdrawals",
                    description = "Fast & secure transactions",
                    isLandscape = tall
                )
                FeatureItem(
                    icon = Icons.Default.Verified,
                    title = "100% Secure Platform",
                    description = "Your data is always protected",
                    isLandscape = tall
                )
                FeatureItem(
                    icon = Icons.Default.Stars,
                    title = "Live Results",
                    description = "Real-time market updates",
                    isLandscape = tall
                )
            }
            Spacer(modifier = Modifier.height(if (tall) 14.dp else 20.dp))
            // The inner card's fill is cardTint at 10% alpha, so the outer card colour shows
            // through.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.cardTint.copy(alpha = 0.1f))
            ) {
                ReferEarnCardContent(compact = tall)
            }
            Spacer(modifier = Modifier.height(if (tall) 16.dp else 24.dp))
            // onClick is onConfirm itself, so the caller alone decides what happens after
            // confirmation. The button width matches the rows above it because it uses the same
            // 20dp horizontal padding.
            Button(
                onClick = onConfirm,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .height(if (tall) 46.dp else 52.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.gradientStart
                )
            ) {
                ContinueButtonContent(compact = tall)
            }
            // This spacer sits inside the scrolling column, so the button keeps a margin below it
            // even when scrolled to the bottom.
            Spacer(modifier = Modifier.height(if (tall) 16.dp else 20.dp))
        }
    }
}
