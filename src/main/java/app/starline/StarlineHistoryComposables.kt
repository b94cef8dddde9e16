package app.starline

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The starline history top bar's back arrow, shared by every call site. */
object StarlineHistoryComposables {
    @JvmField val navigationIcon: @Composable () -> Unit = { Icon(Icons.Default.ArrowBack, contentDescription = null) }
}
