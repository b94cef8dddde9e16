package app.ui.bid

/**
 * Function that captures nothing and always returns null.
 */
object NullItemKey : Function1<Int, Any?> {
    /**
     * As an object, one shared instance serves every caller.
     */
    override fun invoke(index: Int): Any? = null
}
