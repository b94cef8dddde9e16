/*
 * Lays out the body of a transaction detail panel. It has a header with a close button, then a
 * boxed amount with a status badge, then label/value rows built from the entry, and a pending
 * notice when the status is pending. The caller works out the type label, category, remarks,
 * amount sign and colour, and passes them in. Entry fields that are null are simply left out.
 */
package passbook

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import common.formatAmount
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * Declared on ColumnScope, so it can only be called from inside a column-like layout.
 * navigationBarsPadding keeps the last rows clear of the system navigation bar.
 */
@Composable
internal fun ColumnScope.TransactionDetailSheet(
    typeLabel: String,
    category: String,
    remarks: String,
    entry: PassbookEntry,
    status: TransactionStatus,
    context: Context,
    onClose: () -> Unit,
    amountPrefix: String,
    amountColor: Color,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 12.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Transaction Details", color = AppColors.HeaderText, fontSize = 16.sp, fontWeight = FontWeight.Black)
            IconButton(onClick = onClose) {
                // Tapping the icon only calls onClose; dismissing the panel is up to the caller.
                PassbookComposables.closeIconLambda()
            }
        }
        
        Spacer(Modifier.height(12.dp))

        // ── AMOUNT BOX ──
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFF9FAFB), RoundedCornerShape(16.dp))
                .border(1.dp, Color(0xFFE5E5E5), RoundedCornerShape(16.dp))
                .padding(20.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = "${amountPrefix}₹${formatAmount(entry.amount)}",
                    color = amountColor,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Black
                )
                Spacer(Modifier.height(10.dp))
                // The Surface paints the status background colour behind the badge, and the badge
                // draws the icon and label in the status foreground colour.
                Surface(
                    color = status.bg,
                    shape = RoundedCornerShape(6.dp)
                ) {
                    TxStatusBadge(status)
                }
            }
        }

        Spacer(Modifier.height(20.dp))

        // ── LABEL: VALUE ROWS ──
        PBDetailRow("Type", typeLabel)
        PBDetailRow("Category", category)
        PBDetailRow("Remarks", remarks)
        
        // Format Timestamp if possible
        val formattedTimestamp = try {
            val dt = LocalDateTime.parse(entry.createdAtIst)
            dt.format(DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH))
        } catch (e: Exception) { entry.createdAtIst }
        
        PBDetailRow("Timestamp", formattedTimestamp)
        
        // The updated balance is hidden for pending transactions even when balanceAfter is set,
        // and it is also skipped when balanceAfter is null.
        if (status != TransactionStatus.PENDING) {
            entry.balanceAfter?.let { 
                PBDetailRow("Updated Balance", "₹${formatAmount(it)}")
            }
        }
        
        entry.marketName?.let { PBDetailRow("Market Name", it) }
        // id is non-null here, so let just forwards it to the copyable row along with the Context
        // it needs.
        entry.id.let { PBDetailRowCopyable(it, context) }
        entry.note?.let { PBDetailRow("Internal Note", it) }

        // A pending transaction gets an extra notice card, keyed by the same category string shown
        // in the Category row.
        if (status == TransactionStatus.PENDING) {
            Spacer(Modifier.height(16.dp))
            PendingNoticeCard(category)
        }

        Spacer(Modifier.height(24.dp))
    }
}
