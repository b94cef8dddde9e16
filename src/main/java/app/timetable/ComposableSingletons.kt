/*
 * Holds reusable Compose content lambdas for a game-rates screen: a title, a back icon, lazy-list
 * item content, an info row explaining payouts and a retry label. Each lambda is stored once as a
 * value of a singleton object, so callers pass the same instance as slot content instead of
 * building a new lambda at each call site. None of them takes parameters or reads state, so their
 * output is fixed apart from theme colors from AppColors.
 */
package app.timetable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * Kotlin initializes every val here once, on first access to the object, and all callers then
 * share those lambda instances.
 */
internal object ComposableSingletons {
    val lambdaTitle: @Composable () -> Unit = {
                    Text(
                        text = "Game Rates",
                        color = Color.White,
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
    /**
     * The positional arguments are the vector, the content description "Back" read by screen
     * readers, an 18dp size and the AppColors tint.
     */
    val lambdaBackIcon: @Composable () -> Unit = {
                            Icon(
                                Icons.Default.ArrowBack,
                                "Back",
                                Modifier.size(18.dp),
                                AppColors.iconTint
                            )
                    }
    /**
     * The LazyItemScope receiver means this can only be supplied as lazy-list item content; it
     * shows InfoBanner followed by a 4dp gap.
     */
    val lambdaSmallSpacer: @Composable LazyItemScope.() -> Unit = {
            InfoBanner()
            Spacer(Modifier.height(4.dp))
        }
    val lambdaLargeSpacer: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.height(24.dp))
        }
    /**
     * Places a circular icon badge and a two-line text column side by side, with 14dp padding
     * around them and 12dp between them.
     */
    val lambdaRateRow: @Composable () -> Unit = {
                                        Row(
            modifier = Modifier.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Clipping comes before background, so the 0.1-alpha tint fills only the 38dp circle
            // and not its square bounds.
            Box(
                modifier = Modifier
                    .size(38.dp)
                    .clip(CircleShape)
                    .background(AppColors.iconTint.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                // The null content description marks the icon as decorative, so accessibility
                // services skip it.
                Icon(
                    Icons.Outlined.Info,
                    null,
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.iconTint
                )
            }
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                Text(
                    "Win Amount = Bet × Rate",
                    color = AppColors.winTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(2.dp))
                // The figures are literal text; the ₹98 result is not computed from any rate in
                // code.
                Text(
                    "Example: If you bet ₹10 on Single Digit and win, you get ₹10 × 9.8 = ₹98",
                    color = AppColors.exampleTextColor,
                    fontSize = 11.5.sp
                )
            }
        }
    }
    /**
     * The RowScope receiver matches the content slot of Material buttons, so this can be passed
     * directly as a button's label.
     */
    val lambdaRetryButton: @Composable RowScope.() -> Unit = {
                        Text(
                            "Retry",
                            color = Color.White
                        )
                    }
}
