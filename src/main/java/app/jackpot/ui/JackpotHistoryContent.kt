/*
 * Renders the jackpot bet history inside a pull-to-refresh container. Its spinner follows the
 * state's isLoading flag, and pulling calls the view model's loadBetHistory. The state is read
 * through a Compose State, so each change recomposes the chosen branch: an error message, an empty
 * notice, or the bet list.
 */
package app.jackpot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.JackpotHistoryItems
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun JackpotHistoryContent(
    viewModel: JackpotViewModel,
    uiState: State<JackpotHistoryUiState>,
    padding: PaddingValues
) {
    PullToRefreshBox(
        isRefreshing = uiState.value.isLoading,
        onRefresh = viewModel::loadBetHistory,
        modifier = Modifier.padding(padding).fillMaxSize()
    ) {
        // Branch order matters: an error replaces the screen only when there are no bets, so a
        // failed refresh over already loaded bets still shows the list.
        when {
            uiState.value.error != null && uiState.value.bets.isEmpty() -> {
                Box(
                    Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(stringResource(R.string.error) + ": ${uiState.value.error}")
                }
            }

            // Requiring !isLoading keeps the empty notice off the first load, since isLoading
            // starts true; until then the else branch shows an empty list under the spinner.
            uiState.value.bets.isEmpty() && !uiState.value.isLoading -> {
                Box(
                    Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(stringResource(R.string.no_bets))
                }
            }

            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    JackpotHistoryItems(uiState = uiState)
                }
            }
        }
    }
}
