/*
 * Function marker recorded in class files but invisible to reflection.
 */
package marker

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class MethodTagOne
