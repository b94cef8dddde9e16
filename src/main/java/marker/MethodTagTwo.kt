/*
 * Function marker with binary retention, so reflection cannot see it.
 */
package marker

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class MethodTagTwo
