/*
 * Renders one of several Compose contents, chosen by an integer kind, from three untyped arguments
 * that each branch casts to the types it needs. For the three bid screens it draws an Open and a
 * Close dropdown item. Each item is enabled by the state's canBetOpen or canBetClose flag, passes
 * the session name to the view model and hides the menu through the shared MutableState. The
 * remaining branches forward state into ChartContent or WinHistoryList.
 */
package app.ui.bid

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chart.ChartContent
import app.chart.ChartUiState
import app.paging.BidHistoryGroupMap
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaState
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenState
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenViewModel
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpState
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel
import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel
import ui.screens.wins.WinHistoryList
import ui.screens.wins.WinHistoryUiState

/**
 * Argument roles depend on kind. For 0 to 2, first is the state, second the view model and third
 * the menu flag. For 3, first is the load callback, second the state and third the list state.
 * Otherwise first is the paging group map.
 */
class MenuAndRefreshLambda(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val kind: Int,
) {
    // kinds 0-2: session dropdown items, 3: chart list, else: win history list
    @Composable
    fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // If an argument does not match this kind, the cast throws ClassCastException when
                // the branch runs.
                val uiState = first as ChoicePanaState
                val viewModel = second as ChoicePanaViewModel
                val showDialog = third as MutableState<Boolean>
                // The click sends the literal "OPEN" before clearing the flag, so the selection
                // reaches the view model and then the menu closes.
                DropdownMenuItem(
                    text = { Text("Open") },
                    onClick = {
                        viewModel.updateSearch("OPEN")
                        showDialog.value = false
                    },
                    enabled = uiState.canBetOpen,
                )

                DropdownMenuItem(
                    text = { Text("Close") },
                    onClick = {
                        viewModel.updateSearch("CLOSE")
                        showDialog.value = false
                    },
                    enabled = uiState.canBetClose,
                )
            }

            1 -> {
                val uiState = first as OddEvenState
                val viewModel = second as OddEvenViewModel
                val showDialog = third as MutableState<Boolean>
                // This branch follows the kind 0 pattern, but the session goes through
                // setSelectedJodi.
                DropdownMenuItem(
                    text = { Text("Open") },
                    onClick = {
                        viewModel.setSelectedJodi("OPEN")
                        showDialog.value = false
                    },
                    enabled = uiState.canBetOpen,
                )

                DropdownMenuItem(
                    text = { Text("Close") },
                    onClick = {
                        viewModel.setSelectedJodi("CLOSE")
                        showDialog.value = false
                    },
                    enabled = uiState.canBetClose,
                )
            }

            2 -> {
                val uiState = first as SpDpTpState
                val viewModel = second as SpDpTpViewModel
                val showDialog = third as MutableState<Boolean>
                // This branch follows the same pattern, routed through updateQuery.
                DropdownMenuItem(
                    text = { Text("Open") },
                    onClick = {
                        viewModel.updateQuery("OPEN")
                        showDialog.value = false
                    },
                    enabled = uiState.canBetOpen,
                )

                DropdownMenuItem(
                    text = { Text("Close") },
                    onClick = {
                        viewModel.updateQuery("CLOSE")
                        showDialog.value = false
                    },
                    enabled = uiState.canBetClose,
                )
            }

            3 -> {
                val uiState = second as State<ChartUiState>
                val loadChart = first as (String, Int) -> Unit
                val listState = third as LazyListState
                // Fields are read from uiState.value during composition, but onPlayClick reads it
                // again at click time. With 20 loaded entries, the callback receives 20.
                ChartContent(
                    entries = uiState.value.entries,
                    marketName = uiState.value.marketName,
                    onPlayClick = { loadChart(uiState.value.marketName, uiState.value.entries.size) },
                    listState = listState,
                    isLoadingMore = uiState.value.isLoadingMore,
                    hasReachedEnd = uiState.value.hasReachedEnd,
                )
            }

            else -> {
                val viewModel = second as WinHistoryViewModel
                val uiState = third as State<WinHistoryUiState>
                // The paging map is cast inline as loadState, and only the current value of the
                // win-history state is passed down.
                WinHistoryList(
                    uiState = uiState.value,
                    loadState = first as BidHistoryGroupMap,
                    viewModel = viewModel,
                )
            }
        }
    }
}
