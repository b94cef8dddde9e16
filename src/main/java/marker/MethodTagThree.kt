/*
 * Function-only marker kept in compiled output, unreadable by reflection.
 */
package marker

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class MethodTagThree
