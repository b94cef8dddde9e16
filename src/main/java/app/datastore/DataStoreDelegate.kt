/*
 * Provides a Context property delegate that builds one preferences DataStore on first read and
 * returns that same instance afterwards. Migrations come from the producer run with the
 * application context, and the file from a kind-0 PreferencesFileSupplier, which resolves
 * filesDir/datastore/<name>.preferences_pb.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory as StoreFactory
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Property delegate that lazily creates and caches a single store instance. */
class DataStoreDelegate(
    val name: String,
    val producer: (Context) -> List<Any?>,
    val scope: CoroutineScope
) : ReadOnlyProperty<Context, ObjectAdapter> {
    /**
     * Volatile so a store published under the lock is seen by the unlocked fast path on other
     * threads.
     */
    @Volatile var cachedValue: ObjectAdapter? = null
    val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): ObjectAdapter {
        val cached = cachedValue
        if (cached != null) return cached
        return synchronized(lock) {
            // Rechecked under the lock so two threads that both missed the fast path create only
            // one store.
            if (cachedValue == null) {
                val applicationContext = thisRef.applicationContext
                val handler = this.producer
                val migrations = handler(applicationContext)
                val supplier = PreferencesFileSupplier(0, applicationContext, this)
                cachedValue = StoreFactory.create(null, migrations as List<androidx.datastore.core.DataMigration<Preferences>>, this.scope) { supplier() as java.io.File }
            }
            cachedValue!!
        }
    }
}

/** The store the delegate hands out: DataStore's preferences store. */
typealias ObjectAdapter = DataStore<Preferences>
