/*
 * Builds a Hilt view-model factory inside composition: when the owner offers a default factory, it
 * walks the current context down through wrappers to the hosting activity and wraps that default
 * factory with it; otherwise it returns null.
 */
package app.hilt

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

@Composable
fun rememberHiltViewModelFactory(
    context: ViewModelStoreOwner
): ViewModelProvider.Factory? {
    if (context is HasDefaultViewModelProviderFactory) {
        // Use the default factory provided by the ViewModelStoreOwner
        val factory = context.defaultViewModelProviderFactory
        // The search starts from the composition's local context, not from the owner, which only
        // supplies the factory.
        var appContext = LocalContext.current
        // Unwrap context wrappers until the hosting activity is reached
        while (appContext !is ComponentActivity) {
            if (appContext is ContextWrapper) {
                appContext = appContext.getBaseContext()
            } else {
                // A context that is neither an activity nor a wrapper ends the search with an
                // IllegalStateException.
                error(
                    "Expected an activity context for creating a HiltViewModelFactory but " +
                            "instead found: $appContext"
                )
            }
        }

        return HiltViewModelFactory.createInternal(
            appContext,
            factory
        )
    }
    return null
}
