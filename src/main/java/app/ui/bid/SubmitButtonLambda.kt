/*
 * Builds the submit button content from the bid screen state. While the submit result is
 * Submitting, it shows a small black spinner and a progress label; otherwise it shows a plain
 * submit label.
 */
package app.ui.bid

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.BetResult2
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState

class SubmitButtonLambda(private val uiState: State<BidUiState>) {
    val lambda: @Composable RowScope.() -> Unit = {
        if (uiState.value.submitResult is BetResult2.Submitting) {
            CircularProgressIndicator(Modifier.size(16.dp), Color.Black)
            // The spacer leaves 8 dp between the spinner and the text in the row.
            Spacer(Modifier.width(8.dp))
            Text("Submitting...", color = Color.Black, fontWeight = FontWeight.Bold)
        } else {
            Text("Submit Bids", color = Color.Black, fontWeight = FontWeight.Bold)
        }
    }
}
