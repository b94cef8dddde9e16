/*
 * Builds a callback that adds one lazy item per BidSelection to a scope passed as Any, drawing
 * each item through GameVerticalsCallback_resolve. The scope is cast according to kind, so a
 * mismatched scope throws ClassCastException.
 */
package app.ui.bid

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import com.dorvatec.sattamatka.ui.screens.bid.BidSelection
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState

// kind 0 fills a LazyRow, any other kind a LazyVerticalGrid
fun BidListBuilder(
    kind: Int,
    state: State<DpMotorState>,
    viewModel: BidViewModel,
    items: List<BidSelection>,
): (Any) -> Unit = when (kind) {
    // Items here are positional; only the grid branch keys them by id, and those ids must then be
    // unique.
    0 -> ({ scope: Any ->
        (scope as LazyListScope).items(
            count = items.size,
            itemContent = { i: Int -> GameVerticalsCallback_resolve(items, viewModel, state, kind = 0)(i) },
        )
    })
    else -> ({ scope: Any ->
        (scope as LazyGridScope).items(
            count = items.size,
            key = { i: Int -> items[i].id },
            itemContent = { i: Int -> GameVerticalsCallback_resolve(items, viewModel, state, kind = 2)(i) },
        )
    })
}
