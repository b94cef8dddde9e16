/*
 * Adds one lazy item per element of bets to whichever scope it receives. The scope type is fixed
 * by the constructor used, because both constructors take the same three arguments in a different
 * order. In list mode it reads the state as StarlineHistoryUiState and appends trailing items
 * after the bets.
 */
package app.starline

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import app.ui.bid.ItemContentLambda
import bids.BetHistoryItemContent
import bids.ItemContentTypeLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.components.typed
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel

// mode 0 fills a grid of bet numbers, mode 1 a paged list of bet history items
class StarlineListContent private constructor(
    private val mode: Int,
    private val bets: List<Any>,
    private val state: State<Any?>,
    private val viewModel: StarlineViewModel
) : (Any) -> Unit {

    /**
     * Passing state before viewModel selects list mode.
     */
    constructor(bets: List<Any>, state: State<Any?>, viewModel: StarlineViewModel) : this(1, bets, state, viewModel)

    /**
     * Passing viewModel before state selects grid mode.
     */
    constructor(bets: List<Any>, viewModel: StarlineViewModel, state: State<Any?>) : this(0, bets, state, viewModel)

    override fun invoke(p1: Any) {
        val viewModel2 = viewModel
        val state2 = state
        val bets2 = bets
        if (mode == 0) {
            val gridScope = p1 as LazyGridScope
            // Keys go through ItemKeyMapper(0), which casts its input to String, and Compose
            // requires keys in one lazy layout to be distinct.
            gridScope.items(
                    bets2.size,
                    IndexedItemLambda(0, bets2, ItemKeyMapper(0) as (Any?) -> Any?) as (Int) -> Any,
                    null,
                    ItemContentTypeLambda(27, NullKeyLambda, bets2),
                    composableLambdaInstance(699646206, true, ItemContentLambda(bets2, viewModel2, state2, 6)).typed()
            )
        } else {
            val listScope = p1 as LazyListScope
            // History items are keyed by ItemKeyMapper(2), which returns the item's id.
            listScope.items(
                    bets2.size,
                    IndexedItemLambda(0, bets2, ItemKeyMapper(2) as (Any?) -> Any?) as (Int) -> Any,
                    IndexedItemLambda(1, bets2, NullKeyLambda),
                    BetHistoryItemContent(bets2, 6)
            )
            // The load-more item appears only while more pages exist and no load is running, so it
            // is absent during a load.
            if ((state2.value as StarlineHistoryUiState).hasMore) {
                if (!(state2.value as StarlineHistoryUiState).isLoading) {
                    listScope.item(null, null, LoadMoreItem(viewModel2))
                }
            }
            // The footer is added on every list-mode call, after any load-more item.
            listScope.item(null, null, StarlineListSingletons.footer)
        }
    }
}
