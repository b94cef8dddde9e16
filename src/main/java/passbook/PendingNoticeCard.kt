/*
 * Renders a row with an info icon beside a bold heading and a message saying a deposit or
 * withdrawal is waiting for review. Because it extends ColumnScope, it can only be called inside a
 * Column's content. It holds no state and takes no callbacks, and the transaction type string
 * alone decides which message appears.
 */
package passbook

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// ===================================================================
// PendingNoticeCard
// Informs the user that their deposit/withdraw is under review.
// ===================================================================
@Composable
internal fun ColumnScope.PendingNoticeCard(transactionType: String) = Row(
    modifier          = Modifier.padding(14.dp),
    verticalAlignment = Alignment.Top
) {
    // The icon has a null content description, so accessibility services treat it as decorative
    // and the heading text carries the meaning.
    Icon(
        imageVector = Icons.Default.Info,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = Color(0xFFD97706)
    )
    Spacer(Modifier.width(12.dp))
    Column(Modifier) {
        Text("Awaiting Verification", color = Color(0xFFB45309), fontSize = 13.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(4.dp))
        // The match is exact and case-sensitive: only "DEPOSIT" selects the deposit text, and any
        // other value, such as "deposit" or "WITHDRAW", falls through to the withdrawal message.
        val message = when (transactionType) {
            "DEPOSIT" -> "Your deposit receipt is currently being verified by our operations team. It will reflect in your active wallet balance shortly."
            else      -> "Your withdrawal request is pending review. Funds are typically disbursed within 2-4 business hours."
        }
        // A 15sp line height on 11sp text adds spacing between the wrapped lines of the longer
        // message.
        Text(message, color = Color(0xFF92400E), fontSize = 11.sp, lineHeight = 15.sp)
    }
}
