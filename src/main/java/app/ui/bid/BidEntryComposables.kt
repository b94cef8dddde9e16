/*
 * Holds one back-arrow icon lambda, created when the object is first used, so every top bar that
 * passes it shares the same instance.
 */
package app.ui.bid

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The bid entry top bar's back arrow, shared by every call site. */
object BidEntryComposables {
    @JvmField val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
}
