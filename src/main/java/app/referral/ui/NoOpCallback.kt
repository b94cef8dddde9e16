/*
 * Supplies one shared callback that ignores its argument and always returns null.
 */
package app.referral.ui

class NoOpCallback : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // No-op
        return null
    }

    companion object {
        @JvmField
        val INSTANCE: NoOpCallback = NoOpCallback()
    }
}
