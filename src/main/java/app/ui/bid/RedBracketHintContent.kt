/*
 * Shows a centred hint in a lazy list item with 48 dp of vertical padding, choosing between a
 * closed-session notice and instructions for queuing Red Bracket bets.
 */
package app.ui.bid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
fun LazyItemScope.RedBracketHintContent(isSessionOpen: Boolean) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 48.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The closed-session text shows whenever isSessionOpen is false; the instruction text
        // shows only while the session is open.
        Text(
            text = if (!isSessionOpen) "Open session is currently closed.\nRed Bracket requires Open session." else "Select brackets and enter points,\nthen tap ADD BID to queue bets",
            color = AppColors.hint,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
