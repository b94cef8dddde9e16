/*
 * Renders the confirmation panel for a bid whose submission was accepted: a fixed green heading,
 * then the message carried by the accepted result, both read from the current BidUiState.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.BetResult2
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState

@Composable
fun BetAcceptedContent(state: State<BidUiState>) {
    // Reading through the State delegate returns the latest BidUiState and ties this panel to it,
    // so a new submit result makes it recompose.
    val uiState by state
    Column(
        Modifier.padding(12.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading is fixed text, so it shows even though the message line below depends on the
        // cast succeeding.
        Text("✓ BET ACCEPTED", color = Color.Green, fontWeight = FontWeight.Bold)
        // The cast throws ClassCastException unless submitResult is BetResult2.Accepted2, so
        // this must only be shown once an accepted result has been set.
        Text((uiState.submitResult as BetResult2.Accepted2).message, color = Color.Green)
    }
}
