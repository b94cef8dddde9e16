/*
 * Singleton function that ignores its argument and always returns null.
 */
package app.ui.bid

object NullResultLambda : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return null
    }
}
