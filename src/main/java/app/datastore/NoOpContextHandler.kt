package app.datastore

import android.content.Context

/** Default migrations producer: supplies no migrations. */
object NoOpContextHandler : (Context) -> List<Any?> { override fun invoke(p1: Context): List<Any?> = emptyList() }
