/*
 * Supplies two small pieces of the choice pana screen: the entries of a position's digit menu, and
 * the message shown in place of an empty bet list. Both only draw. A chosen digit leaves through
 * onSelect, and the message depends on isEnabled alone.
 */
package app.ui.bid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The digits of a choice pana position: Any (null) or 0 to 9. */
@Composable
fun ColumnScope.SelectorContent(expanded: Boolean, onSelect: (Int?) -> Unit) {
    // Any is reported as null, so the caller can tell "no digit" apart from 0.
    DropdownMenuItem(text = { Text("Any") }, onClick = { onSelect(null) })
    // Ten entries, 0 through 9 inclusive, each passing its own digit.
    for (digit in 0..9) DropdownMenuItem(text = { Text("$digit") }, onClick = { onSelect(digit) })
}

/** What the empty choice pana list says: how to add bets, or that the session is closed. */
@Composable
fun LazyItemScope.ChoicePanaEmptyMessage(isEnabled: Boolean) {
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp), contentAlignment = Alignment.Center) {
        // A closed session takes precedence over the hint: the hint shows only while isEnabled is
        // true.
        Text(
            text = if (!isEnabled) "Session is currently closed" else "Pick digits, types & points,\nthen tap ADD BID to queue bets",
            color = AppColors.textSecondary, textAlign = TextAlign.Center,
        )
    }
}
