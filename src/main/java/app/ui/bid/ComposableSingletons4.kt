/*
 * Keeps a single instance of the "Any" menu label, so every call site reuses it instead of making
 * a new lambda.
 */
package app.ui.bid

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The digit menu's first entry, which clears the choice (as in ChoicePanaParts' SelectorContent). */
internal object ComposableSingletons4 {
    val headerItemText: @Composable () -> Unit = { Text("Any") }
}
