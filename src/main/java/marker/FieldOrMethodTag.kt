/*
 * Marks fields or functions; stored in class files, hidden from reflection.
 */
package marker

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class FieldOrMethodTag
