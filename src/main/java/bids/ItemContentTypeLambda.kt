package bids

/**
 * The contentType of a lazy list or grid built from [items]: the type [contentTypeOf] gives for
 * the element at the index, as LazyListScope.items(list, contentType = ...) would compute it.
 * [kind] numbers the call site and does not change the result.
 */
class ItemContentTypeLambda(
    val kind: Int,
    private val contentTypeOf: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentTypeOf(items[index])
}
