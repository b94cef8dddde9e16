/*
 * Opt-in requirement for classes or functions; users must opt in.
 */
package marker

import kotlin.RequiresOptIn as TargetMarker

@Retention(AnnotationRetention.BINARY)
@TargetMarker
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class TypeOrMethodTag
