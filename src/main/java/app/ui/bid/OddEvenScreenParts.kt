/*
 * Provides the odd/even session menu and a queued bet row. The menu lambda reads canBetOpen and
 * canBetClose from the state it was built with. A pick sends "OPEN" or "CLOSE" to
 * viewModel.setSelectedJodi and then sets expanded to false. When neither session takes bets, the
 * menu has no entries.
 */
package app.ui.bid

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenState
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors
import java.util.Locale

/**
 * The OPEN/CLOSE menu of the odd/even header: a session shows only while it takes bets; picking
 * one sets it and closes the menu.
 */
fun SessionMenuContent(
    state: OddEvenState,
    viewModel: OddEvenViewModel,
    expanded: MutableState<Boolean>,
    kind: Int,
): @Composable ColumnScope.() -> Unit = {
    if (state.canBetOpen) DropdownMenuItem(text = { Text("Open") }, onClick = { viewModel.setSelectedJodi("OPEN"); expanded.value = false })
    if (state.canBetClose) DropdownMenuItem(text = { Text("Close") }, onClick = { viewModel.setSelectedJodi("CLOSE"); expanded.value = false })
}

/** One queued odd/even bet: digit, session, points and delete. */
@Composable
fun OddEvenBetRowContent(bet: OddEvenBetEntry, onDelete: () -> Unit) {
    // The three texts split the width equally, followed by the fixed 32 dp delete button.
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The digit gets a "Digit " prefix, so digit 4 reads "Digit 4".
        Text("Digit ${bet.digit}", modifier = Modifier.weight(1f), color = AppColors.primary, fontWeight = FontWeight.Bold, fontSize = 15.sp)
        Text(bet.session, modifier = Modifier.weight(1f), color = AppColors.textSecondary, fontSize = 12.sp)
        // Points are rounded to whole rupees in the default locale: 10.0 shows "₹10", 12.4 shows
        // "₹12" and 10.5 shows "₹11".
        Text("₹" + String.format(Locale.getDefault(), "%.0f", bet.points), modifier = Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 14.sp)
        // Removal is left to onDelete; the row keeps no state of its own.
        IconButton(onClick = onDelete, modifier = Modifier.size(32.dp)) { Icon(Icons.Default.Delete, contentDescription = "Remove", tint = AppColors.iconColor) }
    }
}
