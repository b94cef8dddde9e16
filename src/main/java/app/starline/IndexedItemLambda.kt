package app.starline

import ui.screens.wins.NullResultLambda

// Looks up the item at the given index and maps it through the delegate.
class IndexedItemLambda(
    private val kind: Int,
    private val items: List<Any?>,
    private val delegate: (Any?) -> Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // The argument must be a Number. Anything else throws ClassCastException, and an
        // out-of-range index throws IndexOutOfBoundsException.
        val index = (p1 as Number).toInt()
        return when (kind) {
            0 -> (delegate as ItemKeyMapper).invoke(items[index]!!)
            1 -> (delegate as NullKeyLambda).invoke(items[index])
            2 -> (delegate as ItemKeyMapper).invoke(items[index]!!)
            else -> {
                items[index]
                delegate as NullResultLambda
                null
            }
        }
    }
}
