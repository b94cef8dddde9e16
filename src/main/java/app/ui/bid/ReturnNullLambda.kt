/*
 * A single shared function object that returns null for any argument.
 */
package app.ui.bid

internal object ReturnNullLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
