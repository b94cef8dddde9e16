/*
 * Shared helpers for image loading. They attach one request manager to each view, turn a size
 * dimension into a pixel count, close resources while ignoring checked failures, and find a MIME
 * type from a URL's file extension.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.imageloader

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import com.dorvatec.sattamatka.R
import okhttp3.OkHttpClient.Builder as HttpClientBuilder
import coil.request.ViewTargetRequestManager as ViewRequestManager
import coil.size.Dimension.Pixels as PixelDimension
import coil.size.Scale as ScaleMode
import coil.size.Dimension as SizeDimension
import java.io.Closeable

object BitmapUtils {
    /**
     * Hardware bitmaps are chosen only on API 26 and above. Older devices get ARGB_8888.
     */
    val defaultConfig: Bitmap.Config = if (Build.VERSION.SDK_INT >= 26) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888
    /**
     * A single HTTP client with default settings, built once when this object is first used.
     */
    val httpClient = HttpClientBuilder().build()

    fun getRequestManager(view: View): ViewRequestManager {
        // The tag is read once without a lock for speed. It is then read again inside
        // synchronized(view), so two threads can never create and register two managers for the
        // same view.
        return (view.getTag(R.id.coil_request_manager) as? ViewRequestManager)
            ?: synchronized(view) {
                (view.getTag(R.id.coil_request_manager) as? ViewRequestManager)
                    ?: ViewRequestManager(view).also {
                        // The manager listens to attach and detach events before it is stored in
                        // the tag.
                        view.addOnAttachStateChangeListener(it)
                        view.setTag(R.id.coil_request_manager, it)
                    }
            }
    }

    /**
     * A pixel dimension returns its pixel count unchanged, so Pixels(300) gives 300.
     */
    fun resolveSize(dimension: SizeDimension, scale: ScaleMode): Int {
        return when (dimension) {
            is PixelDimension -> dimension.px
            // Without a pixel value the result is the smallest or largest int, chosen by the scale.
            else -> when (scale.ordinal) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Runtime exceptions are rethrown. Checked ones such as IOException are swallowed. Errors are
     * not caught at all.
     */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (e: Exception) {
            // Ignore.
        }
    }

    fun getMimeType(mimeTypeMap: MimeTypeMap, url: String?): String? {
        url ?: return null
        if (url.isBlank()) return null
        // For "img/photo.png?w=1#top", the fragment and query are dropped, then the last path
        // segment is kept, then the text after its last dot, which gives "png". A name with no dot
        // gives "".
        val extension = url.substringBefore('#').substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
        return mimeTypeMap.getMimeTypeFromExtension(extension)
    }

    fun isAssetUri(uri: Uri): Boolean {
        return uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
    }
}
