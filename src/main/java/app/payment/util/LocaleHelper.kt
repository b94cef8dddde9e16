package app.payment.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/**
 * Utility object for managing per-app language locale changes.
 *
 * This implementation:
 *
 * 1. Persists the selected language to SharedPreferences
 * 2. Updates the system default locale
 * 3. Updates resources for the given context AND its application context
 * 4. Updates resources for the Activity found behind the given context
 * 5. Creates a new Configuration for immediate context propagation
 */
object LocaleHelper {

    /**
     * Applies the given language locale to the provided context with complete resource updates.
     *
     * @param context The context to update (typically Activity or Application context)
     * @param languageCode The language code (e.g., "en", "hi", "te")
     * @return A new Context with the updated locale configuration
     */
    fun applyLocale(context: Context, languageCode: String): Context {
        // 1. Persist the selected language
        val prefs = context.getSharedPreferences("locale_prefs", Context.MODE_PRIVATE)
        // apply() writes asynchronously, so a read straight after this may see the old value.
        prefs.edit().putString("selected_language", languageCode).apply()

        // 2. Create and set the default Locale immediately
        val locale = Locale(languageCode)
        // This changes the JVM-wide default, which affects every later locale-sensitive call in
        // the process, e.g. Locale("hi") for "hi".
        Locale.setDefault(locale)

        // 3. Update resources for the current context
        updateResourceLocale(context, locale)

        // 4. Update resources for the Application context
        if (context != context.applicationContext) {
            // This is skipped when the given context is already the application context, so it is
            // not updated twice.
            updateResourceLocale(context.applicationContext, locale)
        }

        // 5. Find the underlying Activity and update its resources too.
        var unwrappedContext = context
        // The loop walks baseContext links and stops at the first Activity. It ends with no update
        // if there is no Activity in the chain.
        while (unwrappedContext is ContextWrapper) {
            if (unwrappedContext is Activity) {
                // This is skipped when the given context is itself the Activity, because step 3
                // already updated it.
                if (unwrappedContext != context) {
                    updateResourceLocale(unwrappedContext, locale)
                }
                break
            }
            unwrappedContext = unwrappedContext.baseContext
        }

        // 6. Still return a new configuration for the immediate call
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)

        // Only the returned context is built from a fresh Configuration. Callers must use it to
        // see the locale on this call.
        return context.createConfigurationContext(config)
    }

    private fun updateResourceLocale(context: Context, locale: Locale) {
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        // Layout direction follows the locale, so right-to-left languages flip the layout.
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
