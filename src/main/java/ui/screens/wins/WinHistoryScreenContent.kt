/*
 * Lays out the win-history screen body under the given scaffold padding: a summary card when items
 * exist, then an area chosen by the paging load state. Reading state.value during composition
 * makes this content recompose on updates. User actions go back through the view model's load and
 * refresh.
 */
package ui.screens.wins

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.paging.BidHistoryGroupMap
import app.paging.LoadError
import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel

@OptIn(ExperimentalMaterial3Api::class)
class WinHistoryScreenContent(
    private val state: State<WinHistoryUiState>,
    private val viewModel: WinHistoryViewModel
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(p1: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(p1 as PaddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val uiState = state.value;
            // The card appears only with at least one item, and it receives the item count; three
            // loaded items show as 3 beside the total win amount.
            if (uiState.pagination.items.isNotEmpty()) {
                WinSummaryCard(uiState.pagination.items.size, uiState.totalWinAmount)
            }
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                val uiStatee = state.value;

                val loadStatee = uiStatee.pagination.loadState;
                val isRefreshing = uiStatee.pagination.isRefreshing;
                // Full-screen states replace the list. Idle shows a skeleton, LoadError shows a
                // retry that reruns viewModel.load(), NoData shows an empty view, and any other
                // state reaches the list.
                when {
                    loadStatee == BidHistoryGroupMap.Idle -> {
                        WinHistorySkeletonLoader()
                    }
                    loadStatee is LoadError -> {
                        WinHistoryErrorState(
                            message = loadStatee.message,
                            onRetry = { viewModel.load() }
                        )
                    }
                    loadStatee == BidHistoryGroupMap.NoData -> {
                        WinHistoryEmptyState()
                    }
                    else -> {
                        // The refresh indicator follows pagination.isRefreshing, not the load
                        // state. Pulling calls viewModel.refresh() while the current list stays
                        // visible.
                        PullToRefreshBox(
                            isRefreshing = isRefreshing,
                            onRefresh = { viewModel.refresh() },
                            content = {
                                WinHistoryList(
                                    loadState = loadStatee,
                                    viewModel = viewModel,
                                    uiState = uiStatee
                                )
                            }
                        )
                    }

                }
            }
        }
        return Unit
    }
}
