/*
 * Adds one card per bet in the current jackpot history state to a lazy list, and draws each card's
 * body with JackpotBetCardContent.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import app.jackpot.ui.JackpotBetCardContent
import app.jackpot.ui.JackpotHistoryUiState
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The jackpot history rows: one card per bet, newest first as the backend lists them. */
fun LazyListScope.JackpotHistoryItems(uiState: State<JackpotHistoryUiState>) {
    // Rows are keyed by bet id, so each row keeps its item state across refreshes. Two bets with
    // the same id make the lazy list throw.
    items(uiState.value.bets, key = { it.id }) { bet ->
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.surface),
            elevation = CardDefaults.cardElevation(1.dp),
        ) { JackpotBetCardContent(bet) }
    }
}
