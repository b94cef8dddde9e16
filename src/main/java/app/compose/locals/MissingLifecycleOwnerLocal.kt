/*
 * Default for the fallback local: reading it with no provider throws IllegalStateException.
 */
package app.compose.locals

object MissingLifecycleOwnerLocal : () -> Nothing {
	override fun invoke(): Nothing {
		error("CompositionLocal LocalLifecycleOwner not present")
	}
}
