/*
 * Builds the content lambda for a bold lazy-list header that reports how many entries the bet
 * state holds.
 */
package app.ui.bid

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState

/**
 * Returns the lambda rather than composing anything itself, so bidState is captured when this is
 * called; with three entries the header reads "Bet List (3 pannas):".
 */
fun BetListHeader(bidState: DpMotorState): @Composable LazyItemScope.() -> Unit =
    {
        Text(
            text = "Bet List (${bidState.betList.size} pannas):",
            modifier = Modifier.padding(top = 8.dp),
            color = Color.Black,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
    }
