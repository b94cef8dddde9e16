/*
 * Adapts a per-item key function to the index-based key that a lazy grid asks for.
 */
package app.ui.bid

/** The key of a lazy grid item (BidListBuilder's grid mode): [key] applied to the item at the index. */
class GridItemKey(private val key: (Any) -> Any?, private val items: List<*>) : (Int) -> Any {
    /**
     * A null item or a null key throws NullPointerException here.
     */
    override fun invoke(index: Int): Any = key(items[index]!!)!!
}
