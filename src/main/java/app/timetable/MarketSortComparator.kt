package app.timetable

/**
 * Orders the time table by open time, then close time, then name. Times are "HH:mm", so their
 * text order is their time order.
 */
class MarketSortComparator : Comparator<MarketTimeInfo> {
    override fun compare(a: MarketTimeInfo, b: MarketTimeInfo): Int =
        compareValuesBy(a, b, { it.openTime }, { it.closeTime }, { it.name })
}
