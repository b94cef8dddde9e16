/*
 * Function object that returns null for any argument it receives.
 */
package app.starline

object NullResultLambda: (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null;
    }

}
