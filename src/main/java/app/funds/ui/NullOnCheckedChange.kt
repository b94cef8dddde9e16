package app.funds.ui

// Ignores its argument and always yields null.
object NullOnCheckedChange : Function1<Boolean, Any?> {
    /**
     * A stateless singleton, so every use shares one instance.
     */
    override fun invoke(it: Boolean): Any? = null
}
