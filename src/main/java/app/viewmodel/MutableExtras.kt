package app.viewmodel

import app.viewmodel.Extras.Key

/**
 * A [Extras] that can have new elements inserted. The backing implementation is an
 * internal map.
 */
class MutableExtras constructor(initialExtras: Extras = Extras.Empty) : Extras() {
    /**
     * Entries are copied once; later changes to initialExtras do not appear here.
     */
    init {
        map.putAll(initialExtras.map)
    }

    /**
     * Returns the value associated with the given key `key`. If this MutableExtras contains
     * no mapping for the key, `null` is returned.
     */
    operator fun <T : Any> get(key: Key<T>): T? {
        // The cast is unchecked; a missing key gives null.
        @Suppress("UNCHECKED_CAST")
        return map[key] as T?
    }

    operator fun <T> set(key: Key<T>, t: T) {
        map[key] = t
    }
}
