/*
 * Draws the Sangam bet screen header: a top bar titled with game and session, a session picker
 * driven by the bid view model's state, and an optional status line. The caller owns the message
 * and error flags; this composable only reads them and recomposes when they change.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState

@Composable
fun SangamBetContent(
    gameName: String,
    sessionName: String,
    onBack: () -> Unit,
    viewModel: BidViewModel,
    uiState: State<BidUiState>,
    message: MutableState<String>,
    isError: MutableState<Boolean>
) {
    // Reading the value here subscribes this composable to uiState, so every new BidUiState
    // redraws the session row.
    val state = uiState.value

    Column(modifier = Modifier.background(AppColors.background)) {
        MatkaTopBar("$gameName ( $sessionName )", onBack)

        // Open and close options are enabled from the state's flags; the session handler is
        // remembered per view model so it is not rebuilt on each recomposition.
        SessionSelectorRow(
            session = state.session,
            openEnabled = state.canBetOpen,
            closeEnabled = state.canBetClose,
            onSessionChange = remember(viewModel) { BidInputHandler2(viewModel, 9) }
        )

        // Status message, coloured by whether it reports an error
        if (message.value.isNotEmpty()) {
            // An empty message hides this line entirely; otherwise the error flag picks the error
            // colour over the secondary text colour.
            Text(
                text = message.value,
                color = if (isError.value) AppColors.error else AppColors.textSecondary,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
