/*
 * Resolves one LifecycleOwner composition local, preferring the one the Compose UI platform
 * exposes through a static getter found by reflection. Any throwable in the lookup, a deprecated
 * getter or a value of the wrong type gives null, and a static local whose default throws is
 * created instead.
 */
package app.compose.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

object LocalLifecycleOwnerHolder {
	val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
		runCatching<ProvidableCompositionLocal<LifecycleOwner>?> {
			val getter =
				LifecycleOwner::class.java.classLoader!!
					.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
					.getMethod("getLocalLifecycleOwner")
			// A deprecated platform getter is not used
			if (getter.annotations.any { annotation -> annotation is Deprecated }) {
				null
			} else {
				// The as? cast turns a value of another type into null, which also leads to the
				// fallback local.
				@Suppress("UNCHECKED_CAST")
				getter.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
			}
		}
			.getOrNull()
			?: staticCompositionLocalOf(MissingLifecycleOwnerLocal)
}
