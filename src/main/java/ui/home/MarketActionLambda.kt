/*
 * Wraps a two-argument callback as a no-argument action: when invoked, it passes the market's id
 * and name to that callback.
 */
package ui.home

import com.dorvatec.sattamatka.domain.model.MarketState

/** A market card's action (ItemContentLambda kind 3): hands the market's id and name to [action]; kind 0 plays, 1 opens the chart. */
class MarketActionLambda(private val action: Function2<*, *, *>, private val market: MarketState, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (action as (Long, String) -> Unit).invoke(market.id, market.name)
    }
}
