/*
 * Class-level opt-in requirement; code touching marked classes must opt in.
 */
package marker

import kotlin.RequiresOptIn as AnnotationMarker

@Retention(AnnotationRetention.BINARY)
@AnnotationMarker
@Target(AnnotationTarget.CLASS)
annotation class TypeTagThree
