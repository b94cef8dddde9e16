/*
 * Draws a full-width lazy list item whose centered, secondary-colored text depends on whether the
 * session is open.
 */
package app.ui.bid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppTheme

/** Centered list item telling that the session is closed, or how to queue bids while it is open. */
internal class SessionStatusItem2(private val sessionOpen: Boolean) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Horizontal padding is zero and vertical padding is 48 dp, giving the message space above
        // and below without narrowing it.
        Box(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = 0.dp,
                vertical = 48.dp,
            ),
            contentAlignment = Alignment.Center,
        ) {
            // A false sessionOpen shows the closed notice. Otherwise a two-line hint, split at the
            // embedded newline, explains how to queue bets.
            Text(
                text = if (!sessionOpen) "Session is currently closed" else "Select bet types and digits,\nthen tap ADD BID to queue bets",
                color = AppTheme.AppColors.textSecondary,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
        }
    }
}
