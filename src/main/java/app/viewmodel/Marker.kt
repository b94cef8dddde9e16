package app.viewmodel

import kotlin.DslMarker
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * A runtime-retained marker annotation.
 */
@Retention(AnnotationRetention.RUNTIME)
@DslMarker
annotation class Marker
