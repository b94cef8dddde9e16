package app.annotations2

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.annotation.Target
import meta.MetaMarker
import meta.MetaTag

@MetaMarker
@MetaTag
@Retention(AnnotationRetention.BINARY)
@Target()
annotation class InternalMarker
