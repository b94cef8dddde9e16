/*
 * Shows one centred grey line of text in a lazy list item: a closed notice when the session is not
 * open, otherwise a two-line hint on entering points and queuing bets.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.theme.AppColors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Closed session / instruction message for Odd/Even screen.
 */
@Composable
internal fun LazyItemScope.OddEvenClosedMessage(isSessionOpen: Boolean) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 48.dp),
        contentAlignment = Alignment.Center
    ) {
        // The embedded newline breaks the instruction after "groups," so it shows on two lines.
        Text(
            text = if (!isSessionOpen) "Session is currently closed"
            else "Enter points & select Odd/Even groups,\nthen tap ADD BID to queue bets",
            color = AppColors.textSecondary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
