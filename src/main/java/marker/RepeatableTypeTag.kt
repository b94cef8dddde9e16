/*
 * Repeatable class marker kept in binary output, hidden from reflection.
 */
package marker

@Retention(AnnotationRetention.BINARY)
@Repeatable
@Target(AnnotationTarget.CLASS)
annotation class RepeatableTypeTag
