/*
 * Rewrites android.resource URIs of the form package/type/name into package/numeric id by
 * resolving the name through that package's resources. Other schemes or path shapes give null, and
 * a name that resolves to id 0 throws IllegalStateException.
 */
package net.oblafen.mapping

import coil.request.Options as FetchContext
import android.content.ContentResolver
import android.net.Uri

class ResourceUriMapper : Mapper<Uri, Uri> {

    override fun map(data: Uri, fetchContext: FetchContext): Uri? {
        if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null

        val authority = data.authority
        if (authority != null && authority.isNotBlank() && data.pathSegments.size == 2) {
            val pkgName = data.authority.orEmpty()
            // getResourcesForApplication throws when no package with this name is installed.
            val resources = fetchContext.context.packageManager.getResourcesForApplication(pkgName)

            val resType = data.pathSegments[0]
            val resName = data.pathSegments[1]
            val resId = resources.getIdentifier(resName, resType, pkgName)
            if (resId == 0) {
                error("Invalid android.resource URI: $data")
            }

            return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$pkgName/$resId")
        }
        return null
    }
}
