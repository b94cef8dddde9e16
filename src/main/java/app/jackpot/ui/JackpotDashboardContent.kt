/*
 * Renders the jackpot dashboard body as a callable object. Invoking it with the scaffold padding
 * reads the refresh flag from the shared UI state and shows the market grid inside a
 * pull-to-refresh container that fills the screen. Pulling down calls a view-model action.
 */
package app.jackpot.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel

/**
 * Wraps the jackpot market list in a Material3 [PullToRefreshBox].
 */
internal class JackpotDashboardContent(
    private val viewModel: JackpotViewModel,
    private val uiState: State<JackpotUiState>,
    private val content: LazyGridScope.() -> Unit
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Reading uiState.value inside the composable subscribes this call to the state, so the
        // spinner follows isRefreshing on each recomposition.
        val isRefreshing = uiState.value.isRefreshing

        // Stabilize callback
        val onRefresh = remember(viewModel) { JackpotActionLambda(viewModel, 1) }

        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // The list gets the State holder itself, not the current value, along with the
            // caller's grid items.
            JackpotMarketList(
                marketsState = uiState,
                viewModel = viewModel,
                content = content
            )
        }
    }
}
