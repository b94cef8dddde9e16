package app.viewmodel

import java.util.LinkedHashMap

/**
 * Base holder of typed key/value extras, backed by an insertion-ordered map.
 */
abstract class Extras internal constructor() {
    /**
     * Insertion order is kept, so copying into MutableExtras keeps the same key order.
     */
    val map: LinkedHashMap<Key<*>, Any?> = LinkedHashMap()

    /**
     * Key for retrieving elements from this object.
     *
     * @param T the type of the element stored in this extras object.
     */
    interface Key<T>

    /**
     * An [Extras] that holds no elements.
     */
    object Empty : Extras()
}
