/*
 * Each iterator call builds a fresh iterator picked by kind: 0 uses ArrayIterator, 1 to 5 the
 * standard iterators of object, Int, Long, Float and Double arrays, and the rest wrap other
 * iterators.
 */
package app.serial

import N0.c_2
import P4.x
import kotlin.collections.N_2

class ArrayIterable(val source: Any, val kind: Int) : Iterable<Any?> {

    override operator fun iterator(): Iterator<Any?> {
        when (kind) {
            0 -> return ArrayIterator(source as x)
            1 -> return (source as Array<out Any?>).iterator()
            2 -> return (source as IntArray).iterator()
            3 -> return (source as LongArray).iterator()
            4 -> return (source as FloatArray).iterator()
            5 -> return (source as DoubleArray).iterator()
            6 -> return N_2((source as c_2).b.iterator())
            else -> return kotlin.text.d_2(source as kotlin.text.e_2)
        }
    }
}
