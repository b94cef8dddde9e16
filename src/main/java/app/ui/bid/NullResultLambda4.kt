/*
 * A function object that ignores its argument and always returns null.
 */
package app.ui.bid

object NullResultLambda4 : (Any?) -> Any? {
    override fun invoke(`p1`: Any?): Any? = null
}
