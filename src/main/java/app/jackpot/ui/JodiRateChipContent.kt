/*
 * Shows one bold line with the jodi payout multiplier and the minimum amount in rupees. For
 * example, a jodiRate of 90 and a minAmount of 10 give "Jodi Rate: 90x (Min: ₹10)". It must be
 * called from a ColumnScope.
 */
package app.jackpot.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

internal class JodiRateChipContent(
    private val jodiRate: Int,
    private val minAmount: Int
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Text(
            text = "Jodi Rate: ${jodiRate}x (Min: ₹${minAmount})",
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 10.dp),
            color = AppColors.title,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
