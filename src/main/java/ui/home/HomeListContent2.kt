/*
 * Hosts the home content in a full-size LazyColumn and hands every callback and the state straight
 * through to HomeListContent, in the same order. The caller owns listState, so the scroll position
 * survives here and can be read or restored from outside.
 */
package ui.home

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The BoxScope receiver means this can only be called from inside a Box's content.
 */
@Composable
fun BoxScope.HomeListContent2(
    listState: LazyListState,
    uiState: State<HomeUiState>,
    onAddFund: () -> Unit,
    onWithdraw: () -> Unit,
    onStarline: () -> Unit,
    onGaliDesawar: () -> Unit,
    context: Context,
    onMarketClick: (Long, String) -> Unit,
    onChartClick: (Long, String) -> Unit,
): Unit {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The arguments are positional, so their order has to match HomeListContent's parameters
        // exactly.
        HomeListContent(
            uiState,
            onAddFund,
            onWithdraw,
            onStarline,
            onGaliDesawar,
            context,
            onMarketClick,
            onChartClick,
        )
    }
}
