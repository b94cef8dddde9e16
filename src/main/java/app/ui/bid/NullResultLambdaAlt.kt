/*
 * Ignores its single argument and always returns null, as a function object.
 */
package app.ui.bid

object NullResultLambdaAlt : (Any?) -> Any? {
    override fun invoke(`p1`: Any?): Any? = null
}
