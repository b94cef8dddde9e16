/*
 * Builds the Open and Close entries of a session dropdown, each shown only when its own flag is
 * set.
 */
package app.ui.bid

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class DateAndSessionMenuContent(
    private val showOpenItem: Boolean,
    private val onSelect: (String) -> Unit,
    private val showCloseItem: Boolean,
    private val selectedSession: MutableState<Boolean>
) {
    @Composable
    fun ColumnScope.Content() {
        // Both items build their own DialogDismissAction with the same onSelect callback and
        // selectedSession state; only the final number differs, 1 for Open and 2 for Close.
        if (showOpenItem) {
            DropdownMenuItem(text = { Text("Open") }, onClick = DialogDismissAction(onSelect, selectedSession, 1)::invoke)
        }
        if (showCloseItem) {
            DropdownMenuItem(text = { Text("Close") }, onClick = DialogDismissAction(onSelect, selectedSession, 2)::invoke)
        }
    }
}
