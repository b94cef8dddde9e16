/*
 * Fills a lazy Compose container with bid rows, acting as the scope-configuring lambda passed to a
 * grid or list. The secondary constructor that is used fixes the mode, and invoke casts the
 * untyped scope to match. Grid mode emits only the bids. List mode may emit a rate-summary row and
 * a server-time row, then the bids, then a trailing spacer. The bids list and the ui-state holder
 * are read at invoke time.
 */
package app.ui.bid

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.starline.ComposableSingletons
import app.starline.ItemKeyMapper
import app.starline.ItemText
import app.starline.NullKeyFunction
import app.starline.StarlineUiState
import androidx.compose.runtime.Composer
import app.starline.RateSummaryPills
import app.ui.components.call
import app.ui.components.typed
import app.jackpot.ui.JackpotItemLambda
import bids.ItemContentTypeLambda

/**
 * mode picks the branch in invoke: 0 lays out a LazyGridScope and 1 lays out a LazyListScope.
 */
internal class BidListBuilder private constructor(
    private val mode: Int,
    private val bids: List<*>,
    private val state: State<StarlineUiState>,
    private val itemContent: (Any?, Any?) -> Unit
) : (Any) -> Unit {

    /**
     * Parameter order (list, content, state) selects grid mode 0; the overload below differs only
     * in order and selects list mode 1.
     */
    constructor(
        bids: List<*>,
        itemContent: (Any?, Any?) -> Unit,
        state: State<StarlineUiState>
    ) : this(
        mode = 0,
        bids = bids,
        state = state,
        itemContent = itemContent
    )

    constructor(
        bids: List<*>,
        state: State<StarlineUiState>,
        itemContent: (Any?, Any?) -> Unit
    ) : this(
        mode = 1,
        bids = bids,
        state = state,
        itemContent = itemContent
    )

    /**
     * The scope must match the mode, so a list scope given to a grid builder throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any) {
        when (mode) {
            0 -> {
                val lazyScope = scope as LazyGridScope
                // Grid keys come from the same ItemKeyMapper(1) mapping that list mode uses,
                // wrapped in GridItemKey.
                val keyFunction = ItemKeyMapper(1)
                lazyScope.items(
                    count = bids.size,
                    key = GridItemKey(keyFunction, bids),
                    span = null,
                    contentType = ItemContentTypeLambda(23, NullKeyFunction, bids),
                    itemContent = composableLambdaInstance(
                        699646206,
                        true,
                        JackpotItemLambda(bids, 0, itemContent)
                    ).typed()
                )
            }
            else -> {
                val lazyScope = scope as LazyListScope
                // The rate-summary row appears only when there is at least one payout; with an
                // empty payouts list it is skipped entirely.
                if (state.value.payouts.isNotEmpty()) {
                    lazyScope.item(
                        key = "rate_summary",
                        content = composableLambdaInstance(
                            -390308487,
                            true,
                            { _: LazyItemScope, composer: Composer, _: Int -> composer.call { RateSummaryPills(state.value.payouts) } }
                        ).typed()
                    )
                }
                
                // Copied to a local val so the null check smart-casts, and the row's content
                // captures this non-null value rather than re-reading state.
                val serverTime = state.value.serverTimeIST
                if (serverTime != null) {
                    lazyScope.item(
                        key = "server_time",
                        content = composableLambdaInstance(
                            -758825708,
                            true,
                            { scope: LazyItemScope, composer: Composer, _: Int -> composer.call { with(ItemText(serverTime)) { scope.invoke() } } }
                        ).typed()
                    )
                }
                
                // Each bid's key must be non-null and unique across the list, and must not equal
                // "rate_summary", "server_time" or "bottom_spacer", since Compose rejects
                // duplicate keys. A null bid or a null key throws NullPointerException through the
                // !! calls.
                val itemKey = ItemKeyMapper(1)
                lazyScope.items(
                    count = bids.size,
                    key = { itemKey(bids[it]!!)!! },
                    contentType = { NullKeyFunction(bids[it]) },
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        JackpotItemLambda(bids, 1, itemContent)
                    ).typed()
                )
                
                // Added after the bids in every list-mode pass, so it is always the last row.
                lazyScope.item(
                    key = "bottom_spacer",
                    content = ComposableSingletons.bottomSpacerLambda
                )
            }
        }
    }
}
