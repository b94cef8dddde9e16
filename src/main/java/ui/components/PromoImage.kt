/*
 * Loads a remote image into Compose without an image library. produceState starts a coroutine that
 * reads the URL on the IO dispatcher and decodes it with BitmapFactory. The composable draws the
 * bitmap once the state holds one, and a placeholder box until then.
 */
package ui.components

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.dorvatec.sattamatka.ui.theme.AppColors
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An image loaded from [model] (a URL). Until it arrives, or when it cannot be loaded, a plain
 * panel in the section colour stands in its place.
 */
@Composable
fun PromoImage(model: String, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    // The state is keyed on model, so a new URL cancels the running load and starts another.
    val bitmap by produceState<ImageBitmap?>(null, model) {
        value = withContext(Dispatchers.IO) {
            // Every failure ends as null and keeps the placeholder: a bad URL, a network error, or
            // data that decodeStream cannot decode and returns as null.
            runCatching { URL(model).openStream().use { BitmapFactory.decodeStream(it)?.asImageBitmap() } }.getOrNull()
        }
    }
    val loaded = bitmap
    if (loaded != null) {
        Image(loaded, contentDescription, modifier, contentScale = contentScale)
    } else {
        // The semantics modifier keeps the description for accessibility while the placeholder
        // shows; a null description adds none.
        Box(modifier.background(AppColors.SectionBackground).semantics { contentDescription?.let { this.contentDescription = it } })
    }
}
