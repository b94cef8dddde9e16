/*
 * Function object that ignores its argument and always returns null.
 */
package app.ui.bid

object NullResultLambda5 : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = null
}
