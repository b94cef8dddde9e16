package app.ui.bid

/**
 * Maps a lazy-list index to a value: mode 0 yields the item itself,
 * every other mode only reads the item and yields null.
 */
class IndexedItemLambda(private val denomEntries: List<*>, private val mode: Int) : (Int) -> Any? {
    @Suppress("UNUSED_PARAMETER")
    constructor(keyProvider: Any?, denomEntries: List<*>) : this(denomEntries, 0)

    /**
     * An index outside denomEntries throws in every mode. Mode 0 also throws if the entry is not
     * an Int.
     */
    override fun invoke(index: Int): Any? = when (mode) {
        0 -> denomEntries.get(index) as Int
        1 -> {
            denomEntries.get(index)
            null
        }
        2 -> {
            denomEntries.get(index)
            null
        }
        else -> {
            denomEntries.get(index)
            null
        }
    }
}
