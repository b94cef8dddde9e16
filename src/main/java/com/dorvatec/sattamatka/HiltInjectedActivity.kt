package com.dorvatec.sattamatka

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

abstract class HiltInjectedActivity : ComponentActivity(), G3.d_2 {
    var savedStateHolder: z3.l_2? = null

    @Volatile
    var componentManager: z3.b_2? = null
    val lock = Any()
    var injected = false

    init {
        // Registered in init so the listener is in place before super.onCreate dispatches
        // context-available callbacks.
        addOnContextAvailableListener(MainActivityInjector(this))
    }

    final override fun a(): Any = componentManager().a()

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val parent = super.defaultViewModelProviderFactory
            val component = (dagger.hilt.c_2.a(dagger.hilt.android.internal.lifecycle.a_2::class.java, this)
                    as dagger.hilt.android.internal.lifecycle.a_2).a()
            return HiltViewModelFactory(component.a, parent, component.b)
        }

    fun componentManager(): z3.b_2 {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = z3.b_2(this)
                }
            }
        }
        return componentManager!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is G3.c_2) {
            val impl = componentManager().d as z3.b_2
            savedStateHolder = ViewModelProvider(impl.c, l1.h_2(impl.d as ComponentActivity))[z3.d_2::class].c
            // Extras are filled only if none are held yet, so an existing value is kept.
            if (savedStateHolder!!.a == null) {
                savedStateHolder!!.a = defaultViewModelCreationExtras
            }
        }
    }

    public final override fun onDestroy() {
        super.onDestroy()
        // Releases the value set in onCreate so it is not held beyond this activity.
        savedStateHolder?.a = null
    }
}
