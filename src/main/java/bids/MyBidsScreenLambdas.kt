/*
 * Supplies the fixed header and spacing cells of the My Bids grid as lambdas that run in a
 * LazyGridItemScope. One header shows the screen title and subtitle. Three section headers label
 * the main, starline and jackpot market groups, and a bottom spacer adds space after the last
 * cell.
 */
package bids

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

val MyBidsHeaderLambda: @Composable LazyGridItemScope.() -> Unit = {
    Column(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp)) {
        // Black is the heaviest font weight, so this 24 sp title stands well above the 13 sp
        // secondary-colour subtitle.
        Text("Activity Hub", color = AppColors.textPrimary, fontSize = 24.sp, fontWeight = FontWeight.Black)
        Spacer(Modifier.height(2.dp))
        Text(
            "Track your placed bids and winnings across all markets",
            color = AppColors.textSecondary,
            fontSize = 13.sp,
        )
    }
}

/**
 * The main markets heading gets only 6 dp above it, while the starline and jackpot headings get 8
 * dp.
 */
val MyBidsMainMarketsHeaderLambda: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(Modifier.height(6.dp))
    SectionHeader("MAIN MARKETS")
}

val MyBidsStarlineMarketsHeaderLambda: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
    SectionHeader("STARLINE MARKETS")
}

val MyBidsJackpotMarketsHeaderLambda: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
    SectionHeader("JACKPOT MARKETS")
}

/**
 * Adds 24 dp of space after the final cell.
 */
val MyBidsBottomSpacerLambda: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}
