/*
 * Renders the chart screen body inside the scaffold padding, picking one view from the current
 * ChartUiState: a loading view, a full-screen error with retry, an empty view naming the market,
 * or the supplied list wrapped in pull to refresh. The state is only read here. Retry, refresh and
 * clearError are sent to the view model from these views. When an error exists but entries are
 * already loaded, the list stays and a dismissible snackbar shows the message at the bottom.
 */
package app.chart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

// ─────────────────────────────────────────────────────────────────────────────
// CHART CONTENT  (loading / error / empty / list)
// ─────────────────────────────────────────────────────────────────────────────
class ChartContentLambda(
    private val viewModel: ChartViewModel,
    private val uiState: State<ChartUiState>,
    private val items: @Composable () -> Unit,
    private val listState: LazyListState
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
    Box(
        modifier         = Modifier
            .fillMaxSize()
            .padding(innerPadding),
        contentAlignment = Alignment.TopStart
    ) {
        // Branches are tried in order, so loading wins: a state with isLoading true and an error
        // shows only the loading view.
        when {
            uiState.value.isLoading ->
                LoadingState()

            // A full-screen error replaces content only when nothing is loaded; with entries
            // present the list stays and the banner below reports the error instead.
            uiState.value.error != null && uiState.value.entries.isEmpty() ->
                ErrorState(uiState.value.error!!,{ viewModel.retry() })

            // isEmpty is a flag set by the loader, not derived from entries here, so an empty list
            // with isEmpty false still reaches the list branch.
            uiState.value.isEmpty ->
                EmptyState(uiState.value.marketName)

            else -> {
               // The spinner follows isRefreshing rather than isLoading, so a pull keeps the list
               // on screen while it reloads.
               PullToRefreshBox(
                    isRefreshing = uiState.value.isRefreshing,
                    onRefresh    = { viewModel.refresh() },
                    modifier     = Modifier.fillMaxSize()
                ) {
                    ChartList(
                        uiState      = uiState.value,
                        listState    = listState,
                        items        = items
                        )
                }}
        }

        // ── Non-blocking error banner (show existing data + error snack) ─
        if (uiState.value.error != null && uiState.value.entries.isNotEmpty()) {
            // Drawn after the when in the same Box, so it sits over whichever branch was chosen;
            // its condition is the opposite case of the full-screen error.
            Snackbar(
                modifier      = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp),
                action        = {
                    TextButton(onClick = { viewModel.clearError() }) {
                        Text("Dismiss", color = AppColors.gold)
                    }
                },
                content       = { Text(uiState.value.error.orEmpty(), color = AppColors.textPri) },

                )
        }
    }
    }
}

/** The list under pull to refresh: the weekly table the screen hands in as [items]. */
@Composable
internal fun ChartList(uiState: ChartUiState, listState: LazyListState, items: @Composable () -> Unit) = items()
