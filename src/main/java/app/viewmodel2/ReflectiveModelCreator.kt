/*
 * Builds a ViewModel by calling its declared no-argument constructor reflectively. Missing,
 * abstract or inaccessible constructors are rethrown as RuntimeException naming the class.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel

object ReflectiveModelCreator {

    fun <T : ViewModel?> createModel(modelClass: Class<T>): T {
        return try {
            modelClass.getDeclaredConstructor().newInstance()
        } catch (nsme: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", nsme)
        } catch (nsme: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", nsme)
        } catch (nsme: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", nsme)
        }
    }
}
