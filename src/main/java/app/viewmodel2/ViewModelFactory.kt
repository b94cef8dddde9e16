/*
 * Supplies ViewModels to ViewModelProvider. All three create overloads ignore CreationExtras and
 * go through the reflective no-argument constructor path, so only ViewModels with such a
 * constructor can be made here.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = ReflectiveModelCreator.createModel(modelClass)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return ReflectiveModelCreator.createModel(modelClass.java)
    }
}
