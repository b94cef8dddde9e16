/*
 * Function object that ignores its argument and always returns null.
 */
package app.jackpot.ui

object NoOpLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
