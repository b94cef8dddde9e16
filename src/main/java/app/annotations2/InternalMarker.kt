/*
 * Declares a marker annotation that is kept in compiled binaries but hidden from reflection.
 */
package app.annotations2

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.BINARY)
@Target()
annotation class InternalMarker
