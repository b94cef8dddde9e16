/*
 * Ignores its argument and always returns null.
 */
package app.starline

object NullResultLambda2 : (Any) -> Any? {
    override fun invoke(p1: Any): Any? = null
}
