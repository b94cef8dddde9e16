/*
 * Opt-in requirement for classes; using marked classes requires opting in.
 */
package marker

import kotlin.RequiresOptIn as AnnotationMarker

@Retention(AnnotationRetention.BINARY)
@AnnotationMarker
@Target(AnnotationTarget.CLASS)
annotation class TypeTagFour
