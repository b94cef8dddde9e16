/*
 * Turns any drawable into a bitmap with the requested size and config. If the drawable already
 * wraps a bitmap with that config, and either the size may be inexact or the computed scale is
 * exactly 1, that bitmap is returned as is. In every other case the drawable is drawn into a new
 * bitmap whose size comes from Coil's size multiplier.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.imageloader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.decode.DecodeUtils as SizeMath
import coil.size.Size as ImageSize
import coil.size.Scale as ScaleMode
import coil.util.isHardware
import kotlin.math.roundToInt

object DrawableConverter {
    fun drawableToBitmap(
        drawable: Drawable,
        config: Bitmap.Config?,
        size: ImageSize,
        scale: ScaleMode,
        allowInexactSize: Boolean
    ): Bitmap {
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // A hardware config, or none, is treated as ARGB_8888, because a hardware bitmap
            // cannot be the target of a Canvas.
            val requestedConfig = if (config != null && !config.isHardware) config else Bitmap.Config.ARGB_8888
            if (bitmap.config == requestedConfig) {
                if (allowInexactSize) {
                    return bitmap
                }
                // For ORIGINAL, the bitmap's own size is the target, so the multiplier is 1.
                val sizeMultiplier = SizeMath.computeSizeMultiplier(
                    bitmap.width,
                    bitmap.height,
                    if (size == ImageSize.ORIGINAL) bitmap.width else BitmapUtils.resolveSize(size.width, scale),
                    if (size == ImageSize.ORIGINAL) bitmap.height else BitmapUtils.resolveSize(size.height, scale),
                    scale
                )
                if (sizeMultiplier == 1.0) {
                    return bitmap
                }
            }
        }

        val safeDrawable = drawable.mutate()

        val bitmapDrawable = safeDrawable as? BitmapDrawable
        val drawableWidth = bitmapDrawable?.bitmap?.width ?: safeDrawable.intrinsicWidth
        // A drawable with no intrinsic size, which reports -1 or 0, falls back to 512 pixels.
        val width = if (drawableWidth > 0) drawableWidth else 512
        val drawableHeight = bitmapDrawable?.bitmap?.height ?: safeDrawable.intrinsicHeight
        val height = if (drawableHeight > 0) drawableHeight else 512

        val sizeMultiplier = SizeMath.computeSizeMultiplier(
            width,
            height,
            if (size == ImageSize.ORIGINAL) width else BitmapUtils.resolveSize(size.width, scale),
            if (size == ImageSize.ORIGINAL) height else BitmapUtils.resolveSize(size.height, scale),
            scale
        )
        // For a 1000×500 drawable with a multiplier of 0.5, the output is 500×250.
        val outWidth = (width * sizeMultiplier).roundToInt()
        val outHeight = (sizeMultiplier * height).roundToInt()

        val outConfig = if (config == null || config.isHardware) Bitmap.Config.ARGB_8888 else config
        val output = Bitmap.createBitmap(outWidth, outHeight, outConfig)

        // Draw into the output bitmap, then restore the drawable's original bounds.
        val bounds = safeDrawable.bounds
        // The edges are copied into locals because setBounds can change the Rect that bounds
        // returned.
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        safeDrawable.setBounds(0, 0, outWidth, outHeight)
        safeDrawable.draw(Canvas(output))
        safeDrawable.setBounds(left, top, right, bottom)

        return output
    }
}
