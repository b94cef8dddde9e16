/*
 * A one-argument function that ignores its input and always returns null.
 */
package app.ui.bid

class NullResultFunction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null
}
