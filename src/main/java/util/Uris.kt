/*
 * Checks the scheme and the first path segment to recognise bundled asset files.
 */
package util

import android.net.Uri

/** Whether the uri names a file of the app's assets, e.g. file:///android_asset/logo.png. */
fun isAssetUri(uri: Uri): Boolean {
    return uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
