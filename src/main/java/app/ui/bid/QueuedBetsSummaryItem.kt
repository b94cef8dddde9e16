/*
 * Emits a lazy-list item that summarises the queued bets. It shows the number of entries in
 * betList and the total amount, with spacers of 16dp above and 8dp below.
 */
package app.ui.bid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketState
import com.dorvatec.sattamatka.ui.theme.AppTheme

class QueuedBetsSummaryItem(val state: RedBracketState) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.height(16.dp))
        // SpaceBetween puts the count at the start and the total at the far end of the padded,
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The count comes from betList.size, so three queued bets show "Queued Bets (3)".
            Text(text = "Queued Bets (${state.betList.size})", fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = AppTheme.AppColors.textSecondary)
            // toInt drops any fractional part, so a total of 150.75 is shown as "Total: ₹150".
            Text(text = "Total: \u20B9${state.totalAmount.toInt()}", color = Color(0xFFD81B60), fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}
