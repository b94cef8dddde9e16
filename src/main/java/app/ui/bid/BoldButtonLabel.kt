/*
 * Supplies button content as a composable function of RowScope that draws the given label once in
 * bold, ignoring the scope.
 */
package app.ui.bid

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** Button content showing the given label in bold. */
class BoldButtonLabel(private val label: String) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = label, fontWeight = FontWeight.Bold)
    }
}
