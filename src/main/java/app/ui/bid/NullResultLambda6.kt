/*
 * A singleton function value that ignores its argument and always returns null.
 */
package app.ui.bid

object NullResultLambda6 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
