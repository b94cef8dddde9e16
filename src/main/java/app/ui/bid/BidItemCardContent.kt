/*
 * Draws one bid row inside a column. On the left are a circled number badge and the fixed labels
 * "Jodi Digit" and "Session: Close". On the right are the amount in rupees and a delete button.
 * The class holds the item and a click callback, so the composable extension can be called within
 * any ColumnScope. Only the delete button fires onClick; the rest of the row does not react to
 * taps.
 */
package app.ui.bid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppTheme

class BidItemCardContent(val item: BidItem, val onClick: () -> Unit) {
    @Composable
    operator fun ColumnScope.invoke() {
        // The accent colour is read once and used twice: for the badge text, and at 10% alpha for
        // the badge's circular background.
        val accent = AppTheme.AppColors.accent
        // SpaceBetween pushes the badge group to the start and the amount group to the end, across
        // the full available size.
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.size(36.dp).background(accent.copy(alpha = 0.1f), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = item.number, color = accent, fontWeight = FontWeight.Bold, fontSize = 15.sp)
                }
                // These labels are fixed text; only number and amount come from the item.
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(text = "Jodi Digit", color = Color.Black, fontWeight = FontWeight.Bold, fontSize = 13.sp)
                    Text(text = "Session: Close", color = Color.Gray, fontSize = 11.sp)
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "\u20B9${item.amount}", fontSize = 15.sp, fontWeight = FontWeight.Black, color = Color.Black)
                IconButton(onClick = onClick) {
                    // contentDescription is null, so accessibility services get no label for this
                    // delete button.
                    Icon(imageVector = Icons.Rounded.Delete, contentDescription = null, tint = Color.Red, modifier = Modifier.size(18.dp))
                }
            }
        }
    }
}
