/*
 * Chooses what the history area shows from the current UI state: a centred spinner, an error with
 * retry, an empty-wins or empty-history message, or the scrolling list. Each branch check reads
 * the State, so a change to loading, error or bets recomposes into another branch.
 */
package app.starline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel

@Composable
fun BoxScope.StarlineHistoryContent(
    viewModel: StarlineViewModel,
    items: List<Any>,
    uiState: State<StarlineHistoryUiState>,
    selectedTab: MutableIntState
) {
    // Branches are tested top to bottom and the first match wins, so the spinner and the error
    // screen appear only while no bets are held; once bets exist, loading or an error leaves the
    // list visible.
    when {
        uiState.value.isLoading && uiState.value.bets.isEmpty() -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = AppColors.Primary)
            }
        }
        uiState.value.errorMessage != null && uiState.value.bets.isEmpty() -> {
            ErrorDisplay(
                message = uiState.value.errorMessage!!,
                onRetry = StarlineBetActions(viewModel, action = 4)
            )
        }
        // Placed before the bets test: on tab 1 an empty items list shows the wins message even
        // when bets exist.
        items.isEmpty() && selectedTab.intValue == 1 -> {
            EmptyWinsDisplay()
        }
        uiState.value.bets.isEmpty() -> {
            EmptyHistoryDisplay()
        }
        else -> {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                // state before viewModel: the paged history list (mode 1)
                content = StarlineListContent(items, uiState, viewModel)
            )
        }
    }
}
