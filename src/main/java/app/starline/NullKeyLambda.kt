/*
 * A function object that ignores its argument and always returns null.
 */
package app.starline

object NullKeyLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
