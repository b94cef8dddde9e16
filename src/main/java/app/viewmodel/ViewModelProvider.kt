package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras as Extras
import androidx.lifecycle.viewmodel.MutableCreationExtras as MutableExtras
import kotlin.reflect.KClass

/**
 * A [store] and a [factory] for obtaining [ViewModel] instances by key; new instances are
 * created with [extras] plus the key.
 */
class ViewModelProvider(
    val store: ViewModelStore,
    val factory: Factory,
    val extras: Extras
) {
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        val viewModel = store[key]
        // isInstance is false for null, so the !! below cannot throw.
        if (modelClass.isInstance(viewModel)) {
            // Factories of type OnRequeryFactory are told when a stored instance is reused.
            (factory as? OnRequeryFactory)?.onRequery(viewModel!!)
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }

        // Copying keeps the key entry out of the shared extras.
        val initExtras = MutableExtras(extras)
        initExtras[androidx.lifecycle.ViewModelProvider.VIEW_MODEL_KEY] = key

        // Each AbstractMethodError falls through to the next, simpler creation method.
        val newViewModel: T = try {
            factory.create(modelClass, initExtras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, initExtras)
            } catch (e: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }

        // Any instance replaced under the same key has c() called.
        store.put(key, newViewModel)
        return newViewModel
    }
}
