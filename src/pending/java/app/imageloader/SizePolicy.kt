package app.imageloader

import size.ImageSize

interface SizePolicy {
    fun fitsSize(size: ImageSize): Boolean
    fun isFixed(): Boolean
}
