/*
 * Supplies the Hilt plumbing for an activity. It lazily creates one ActivityComponentManager and
 * exposes its generated component. It wraps the default ViewModel factory with Hilt's activity
 * factory. It keeps a SavedStateHandleHolder from onCreate until onDestroy clears it. A
 * MainActivityInjector is registered as a context-available listener at construction, so
 * ComponentActivity runs it during super.onCreate.
 */
package com.dorvatec.sattamatka

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

abstract class HiltInjectedActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    var savedStateHolder: SavedStateHandleHolder? = null

    @Volatile
    var componentManager: ActivityComponentManager? = null
    val lock = Any()
    @JvmField var injected = false

    init {
        addOnContextAvailableListener(MainActivityInjector(this))
    }

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val parent = super.defaultViewModelProviderFactory
            return DefaultViewModelFactories.getActivityFactory(this, parent)
        }

    override fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder is fetched only when the application holds a generated component. An invalid
        // holder gets the activity's default creation extras, so SavedStateHandles can be built
        // from them.
        if (application is GeneratedComponentManager<*>) {
            savedStateHolder = componentManager().savedStateHandleHolder
            if (savedStateHolder!!.isInvalid) {
                savedStateHolder!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    public final override fun onDestroy() {
        super.onDestroy()
        // The ?. skips clearing when the application check in onCreate left the holder null.
        savedStateHolder?.clear()
    }
}
