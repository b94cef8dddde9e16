package net.oblafen.mapping

import coil.request.Options as FetchContext
import android.net.Uri
import util.isAssetUri
import java.io.File

class FileUriMapper : Mapper<Uri, File> {

    override fun map(data: Uri, fetchContext: FetchContext): File? {
        if (isAssetUri(data)) return null
        if (data.scheme != null && data.scheme != "file") return null
        // A path without any slash is rejected, so bare names never map to a file.
        if (data.path.orEmpty().contains('/').not()) return null
        if (data.pathSegments.lastOrNull() == null) return null

        // With no scheme, the whole URI string is used as the file path.
        return if (data.scheme == "file") {
            data.path?.let { File(it) }
        } else {
            File(data.toString())
        }
    }
}
