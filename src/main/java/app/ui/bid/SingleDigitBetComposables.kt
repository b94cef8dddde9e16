/*
 * Holds one back-arrow icon lambda in a static JVM field, so every call site reads the same
 * instance instead of building its own.
 */
package app.ui.bid

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The single digit screen's back arrow, shared by every call site. */
object SingleDigitBetComposables {
    @JvmField val backIconLambda: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
}
