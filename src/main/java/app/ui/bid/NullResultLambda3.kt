package app.ui.bid

/**
 * A shared function object that ignores its argument and always returns null.
 */
object NullResultLambda3 : (Any?) -> Any? {
    override fun invoke(bid: Any?) = null
}
