/*
 * Walks one container chosen by an integer kind and yields its elements as Any?. Kind 0 lists a
 * SerialDescriptor's element names, kinds 1 to 4 read Byte, Int, Long and Short arrays and wrap
 * each value in its unsigned type with the same bits, kind 5 reads an AbstractList, kind 6 an
 * Array, and any other kind a SparseArrayCompat by valueAt. hasNext and next share the one
 * position field, which each successful next moves by one.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.serial

import kotlinx.serialization.descriptors.SerialDescriptor as x
import kotlin.UByte
import kotlin.UInt
import kotlin.ULong
import kotlin.UShort
import androidx.collection.SparseArrayCompat

private typealias LoadSlotsCoroutine = SparseArrayCompat<*>

// kind selects which type of source array holds
open class ArrayIterator : Iterator<Any?> {

    val array: Any
    val kind: Int
    // Index of the next element to read, except for kind 0, where it counts the names still left.
    var position: Int = 0

    constructor(array: Any, kind: Int) {
        this.kind = kind
        this.array = array
    }

    constructor(array: Array<*>) {
        this.array = array
        this.kind = 6
    }

    constructor(array: x) {
        this.kind = 0
        this.array = array
        // Starting at elementsCount makes next read names from index 0 upward: with 3 names,
        // position 3 reads index 0, then 2 reads index 1, then 1 reads index 2, and hasNext turns
        // false at 0.
        this.position = array.elementsCount
    }

    final override fun hasNext(): Boolean {
        when (kind) {
            0 -> return position > 0
            1 -> return position < (array as ByteArray).size
            2 -> return position < (array as IntArray).size
            3 -> return position < (array as LongArray).size
            4 -> return position < (array as ShortArray).size
            5 -> return position < (array as kotlin.collections.AbstractList<*>).size
            6 -> return position < (array as Array<*>).size
            else -> return position < (array as LoadSlotsCoroutine).size()
        }
    }

    final override fun next(): Any? {
        when (kind) {
            // position counts the remaining elements down while they are read front to back
            0 -> return (array as x).getElementName((array as x).elementsCount - position--)
            1 -> {
                if (position >= (array as ByteArray).size) throw NoSuchElementException(position.toString())
                // The byte keeps its bits, so a stored -1 comes back as UByte 255.
                return UByte((array as ByteArray)[position++])
            }
            2 -> {
                if (position >= (array as IntArray).size) throw NoSuchElementException(position.toString())
                return UInt((array as IntArray)[position++])
            }
            3 -> {
                if (position >= (array as LongArray).size) throw NoSuchElementException(position.toString())
                return ULong((array as LongArray)[position++])
            }
            4 -> {
                if (position >= (array as ShortArray).size) throw NoSuchElementException(position.toString())
                return UShort((array as ShortArray)[position++])
            }
            5 -> {
                if (hasNext()) {
                    return (array as kotlin.collections.AbstractList<*>).get(position++)
                } else {
                    throw NoSuchElementException()
                }
            }
            6 -> try {
                return (array as Array<*>).get(position++)
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Undoing the increment leaves position where it was, so a failed next does not
                // move the iterator.
                position--
                throw NoSuchElementException(e.message)
            }
            else -> return (array as LoadSlotsCoroutine).valueAt(position++)
        }
    }
}
