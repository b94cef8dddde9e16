/*
 * Function object that maps every input to null, ignoring its argument.
 */
package app.starline

object NullKeyFunction : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
