package ui.home

// Ignores its argument and always yields null.
object NoOpLambda : (Any?) -> Any? {
    /**
     * Any argument, including null, gives null, with no side effect.
     */
    override fun invoke(p: Any?): Any? = null
}
