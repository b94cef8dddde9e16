/*
 * Draws two parts of the jodi bulk screen: the header, with its title, back button and session
 * picker, and one row of the queued bid list. The header reads BidUiState and sends each session
 * choice to BidViewModel.setSession. A row takes a BidItem and leaves removal to the onDelete its
 * caller supplies.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.DateAndSessionHeader
import com.dorvatec.sattamatka.ui.theme.AppTheme

/** Top of the jodi bulk screen: "<market> - Jodi Digit Bulk", then the date and the session (close only). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JodiBulkBetContent(viewModel: BidViewModel, title: String?, onBack: () -> Unit, state: BidUiState) {
    // The white background sits behind both the top bar and the date and session header.
    Column(Modifier.background(Color.White)) {
        // The template prints a null title as "null - Jodi Digit Bulk".
        TopAppBar(
            title = { Text("$title - Jodi Digit Bulk", color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold) },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White, navigationIconContentColor = Color.Black),
        )
        // The picker gets the current session, false and state.canBetClose; a choice is passed
        // straight to viewModel.setSession.
        DateAndSessionHeader(state.session, false, state.canBetClose, { viewModel.setSession(it) })
    }
}

/** One row of the jodi bulk list: the jodi, its amount and the remove button. */
@Composable
fun ColumnScope.BulkBidItemRowContent(bid: BidItem, onDelete: () -> Unit) {
    // The accent color is read once and used for both the circle tint and the number.
    val accent = AppTheme.AppColors.accent
    // SpaceBetween pushes the jodi group to the start and the amount-and-delete group to the end.
    Row(
        Modifier.fillMaxSize().padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // A 32 dp circle, filled with the accent at 10% alpha, sits behind the jodi number.
            Box(Modifier.size(32.dp).background(accent.copy(alpha = 0.1f), CircleShape), contentAlignment = Alignment.Center) {
                Text(bid.number, color = accent, fontWeight = FontWeight.Bold, fontSize = 14.sp)
            }
            Text("Jodi", color = Color.Black, fontWeight = FontWeight.Bold, fontSize = 13.sp)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The amount is printed in its own string form, with no fixed number of decimals.
            Text("₹${bid.amount}", fontSize = 14.sp, fontWeight = FontWeight.Black, color = Color.Black)
            // The icon content is the shared removeBidIcon lambda; the click goes only to
            // onDelete.
            IconButton(onClick = onDelete, content = removeBidIcon)
        }
    }
}
