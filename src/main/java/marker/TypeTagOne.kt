/*
 * Class-only marker stored in class files, not visible via reflection.
 */
package marker

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class TypeTagOne
