/*
 * Opt-in requirement for functions, so callers must explicitly opt in.
 */
package marker

import kotlin.RequiresOptIn as AnnotationMarker

@Retention(AnnotationRetention.BINARY)
@AnnotationMarker
@Target(AnnotationTarget.FUNCTION)
annotation class MethodTagFour
