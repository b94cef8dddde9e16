/*
 * Ignores its argument and always returns null, for any input.
 */
package app.chart

object NullKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
