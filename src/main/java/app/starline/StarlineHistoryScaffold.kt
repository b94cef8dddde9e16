/*
 * Wraps the history content in a pull-to-refresh container padded by the outer insets. The refresh
 * indicator follows uiState.isRefreshing, and a pull runs the StarlineBetActions callback built
 * with action 3, while the inner content receives the same viewModel, items, state and tab holder
 * unchanged.
 */
package app.starline

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StarlineHistoryScaffold(
    viewModel: StarlineViewModel,
    uiState: State<StarlineHistoryUiState>,
    items: List<Any>,
    selectedTab: MutableIntState,
    padding: PaddingValues
) {
    PullToRefreshBox(
        isRefreshing = uiState.value.isRefreshing,
        onRefresh = StarlineBetActions(viewModel, action = 3),
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
    ) {
        StarlineHistoryContent(viewModel, items, uiState, selectedTab)
    }
}
