/*
 * A single shared function that ignores its argument and always returns null.
 */
package app.ui.bid

object NullResultLambda2 : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = null
}
