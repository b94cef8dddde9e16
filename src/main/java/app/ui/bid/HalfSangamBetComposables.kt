/*
 * Keeps the back-arrow icon content as one shared lambda, tinted black and described as Back.
 */
package app.ui.bid

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The half sangam top bar's black back arrow, shared by every call site. */
object HalfSangamBetComposables {
    @JvmField val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.Black) }
}
