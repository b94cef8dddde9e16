package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's full-window container; its content gets the navigation bar's padding. */
@Composable
fun AppScreenContainer(contentPadding: Modifier? = null, content: @Composable (PaddingValues) -> Unit) {
    Box((contentPadding ?: Modifier).fillMaxSize()) {
        content(WindowInsets.navigationBars.asPaddingValues())
    }
}
