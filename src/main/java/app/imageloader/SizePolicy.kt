/*
 * A contract with two checks: whether an image size fits, and whether it is fixed.
 */
package app.imageloader

import coil.size.Size as ImageSize

interface SizePolicy {
    fun fitsSize(size: ImageSize): Boolean
    fun isFixed(): Boolean
}
