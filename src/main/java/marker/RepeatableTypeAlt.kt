/*
 * Class annotation that may appear several times on one class.
 */
package marker

@Retention(AnnotationRetention.BINARY)
@Repeatable
@Target(AnnotationTarget.CLASS)
annotation class RepeatableTypeAlt
