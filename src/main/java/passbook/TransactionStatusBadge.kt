/*
 * Draws a compact status pill from a TransactionStatus, with its icon and label both tinted with
 * the status colour.
 */
package passbook

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Has no background of its own; callers such as the detail sheet wrap it in a Surface using
 * status.bg.
 */
@Composable
fun TxStatusBadge(status: TransactionStatus) {
    Row(
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null because the label text beside the icon already names the
        // status for accessibility services.
        Icon(status.icon, null, modifier = Modifier.size(10.dp), tint = status.color)
        Text(
            text = status.label,
            color = status.color,
            fontSize = 9.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
