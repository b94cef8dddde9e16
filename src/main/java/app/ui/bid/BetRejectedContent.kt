/*
 * Renders the panel shown after a bid submission is rejected, using the same layout as the
 * accepted panel but in the theme's error colour and with the rejection reason instead of a
 * message.
 */
package app.ui.bid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.BetResult2
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.theme.AppTheme

@Composable
fun BetRejectedContent(state: State<BidUiState>) {
    // The delegate reads the latest BidUiState on each recomposition, so replacing the submit
    // result updates the reason shown.
    val uiState by state
    Column(
        Modifier.padding(12.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading and the reason below both use AppTheme.AppColors.error, so the two lines
        // read as one failure block.
        Text(
            "✗ BET REJECTED",
            color = AppTheme.AppColors.error,
            fontWeight = FontWeight.Bold
        )
        // The cast throws ClassCastException unless submitResult is BetResult2.Rejected2, so
        // this must only be shown once a rejected result has been set.
        Text((uiState.submitResult as BetResult2.Rejected2).reason, color = AppTheme.AppColors.error)
    }
}
