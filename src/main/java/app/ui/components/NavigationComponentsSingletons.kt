package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Composable singletons of the app bar (NavigationComponents) read by AppBarIconButtonContent. */
object NavigationComponentsSingletons {
    /** The menu button's icon, as AppTopBar draws it. */
    @JvmField
    val menuIconLambda: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Menu, contentDescription = "Menu", tint = Color.White)
    }
}
