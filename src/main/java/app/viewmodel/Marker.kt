package app.viewmodel

import kotlin.DslMarker as j_2
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * A runtime-retained marker annotation.
 */
@Retention(AnnotationRetention.RUNTIME)
@j_2
annotation class Marker
