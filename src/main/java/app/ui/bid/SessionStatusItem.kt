/*
 * Renders one centred message row for a lazy list, chosen by whether the session is open. It shows
 * either a closed notice or instructions to enter points, pick CP numbers and tap ADD BIDS.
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
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.textSecondary as SubtleTextColor

class SessionStatusItem(val sessionOpen: Boolean) {

    /**
     * As a LazyItemScope extension, this can only be called from inside a lazy list item block.
     */
    @Composable
    fun LazyItemScope.invoke() {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = if (!sessionOpen) "Session is currently closed"
                else "Enter points & select CP numbers,\nthen tap ADD BIDS to queue bets",
                color = SubtleTextColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
