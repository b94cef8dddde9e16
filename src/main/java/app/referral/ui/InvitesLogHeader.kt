/*
 * Renders the header row of the invites log inside a lazy list, with a bold title on the left and
 * a rounded grey badge on the right. The badge is drawn only once referral stats exist. It reads
 * the stats from the shared state each time Content recomposes, so it appears as soon as they
 * become non-null.
 */
package app.referral.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppTheme

class InvitesLogHeader(
    private val statsState: State<ReferralUiState>
) {
    @Composable
    fun LazyItemScope.Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Your Invites Log",
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                color = AppTheme.AppColors.TextPrimary
            )
            // While stats is null nothing is drawn on the right, so SpaceBetween leaves the title
            // alone at the start of the row.
            statsState.value.stats?.let { stats ->
                Surface(
                    shape = RoundedCornerShape(10.dp),
                    color = Color(0xFFF5F5F5)
                ) {
                    InvitesCountBadge(stats)
                }
            }
        }
    }
}
