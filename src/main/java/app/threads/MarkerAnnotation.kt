/*
 * Marker annotation for classes, functions and constructors, kept in bytecode but hidden from
 * reflection.
 */
package app.threads


@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR,
)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class MarkerAnnotation
