package app.viewmodel

import androidx.lifecycle.b0_2
import androidx.lifecycle.f0_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.j0_2
import app.viewmodel2.f_2
import kotlin.reflect.KClass

/**
 * A [store] and a [factory] for obtaining [b0_2] instances by key; new instances are
 * created with [extras] plus the key.
 */
class ViewModelProvider(
    val store: j0_2,
    val factory: f0_2,
    val extras: Extras
) {
    fun <T : b0_2> getViewModel(modelClass: KClass<T>, key: String): T {
        val viewModel = store.a[key]
        // isInstance is false for null, so the !! below cannot throw.
        if (modelClass.isInstance(viewModel)) {
            // Factories of type h0_2 are told when a stored instance is reused.
            (factory as? h0_2)?.b(viewModel!!)
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }

        // Copying keeps the key entry out of the shared extras.
        val initExtras = MutableExtras(extras)
        initExtras[f_2.a_2.a] = key

        // Each AbstractMethodError falls through to the next, simpler creation method.
        val newViewModel: T = try {
            factory.g(modelClass, initExtras)
        } catch (e: AbstractMethodError) {
            try {
                factory.c(modelClass.java, initExtras)
            } catch (e: AbstractMethodError) {
                factory.a(modelClass.java)
            }
        }

        // Any instance replaced under the same key has c() called.
        store.a.put(key, newViewModel)?.c()
        return newViewModel
    }
}
