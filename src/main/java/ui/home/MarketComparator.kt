/*
 * Orders market states by three keys checked in turn: betting rank, then open time, then name.
 */
package ui.home

import com.dorvatec.sattamatka.domain.model.MarketState

/**
 * The home list's order: markets taking bets first, then those waiting for a result, then those
 * closed for the day; within each group by open time ("HH:mm" sorts as text), then by name.
 */
class MarketComparator : Comparator<MarketState> {
    override fun compare(a: MarketState, b: MarketState): Int =
        compareValuesBy(a, b, ::rank, MarketState::openTime, MarketState::name)

    private fun rank(market: MarketState): Int = when {
        // Closed is checked first, so a closed market that still reports a bet flag ranks 2, not
        // 0.
        market.marketClosed -> 2
        market.canBetOpen || market.canBetClose -> 0
        else -> 1
    }
}
