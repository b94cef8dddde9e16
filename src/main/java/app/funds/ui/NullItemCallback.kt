/*
 * Callback that ignores its argument and always returns null.
 */
package app.funds.ui

object NullItemCallback : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
