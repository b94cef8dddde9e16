/*
 * Answers a lazy layout's content-type query: invoke(index) reads items[index] and returns the
 * delegate's result for it. An index outside items throws IndexOutOfBoundsException.
 */
package bids

/**
 * The content type of a lazy list or grid item: [delegate] applied to the item at the index. The
 * [kind] tells the decompiled call sites apart (17 is the jackpot market grid); it does not change
 * what is computed.
 */
class ItemContentTypeLambda(
    val kind: Int,
    private val delegate: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = delegate(items[index])
}
