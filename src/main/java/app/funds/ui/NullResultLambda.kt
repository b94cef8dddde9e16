/*
 * A shared function object that ignores its argument and always returns null.
 */
package app.funds.ui

internal object NullResultLambda : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return null
    }
}
