/*
 * Shows one centred, full-width message in a lazy list, chosen between two fixed strings by the
 * open flag given at construction.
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
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors

/**
 * List item with a centred hint: how to queue bets while the session is open,
 * or that the session is closed.
 */
class SessionNoticeItem(val isOpen: Boolean) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // With true you get the two-line instruction, split at the embedded newline and centred
        // line by line through TextAlign.Center. With false you get the closed notice.
        val message = when {
            isOpen -> "Select options and digit,\nthen tap ADD BID to queue bets"
            else   -> "Session is currently closed"
        }
        // The 48dp vertical padding gives the short message a tall area in the list, with the text
        // centred inside it.
        Box(
            modifier         = Modifier
                .fillMaxWidth()
                .padding(vertical = 48.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text      = message,
                style     = MaterialTheme.typography.bodyMedium,
                color     = AppColors.textPrimary,
                textAlign = TextAlign.Center
            )
        }
    }
}
