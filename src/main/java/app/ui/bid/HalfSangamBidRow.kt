/*
 * Draws one placed bid as a single row. The left side holds a rounded box labelled with market and
 * session, followed by a Close caption. The right side shows the amount and a remove button. The
 * row keeps no state of its own; pressing the button only calls onClose, so removing the bid is up
 * to the caller.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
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
import java.util.Locale
import com.dorvatec.sattamatka.ui.theme.AppColors

class HalfSangamBidRow(
    private val market: String,
    private val session: String,
    private val amount: Int,
    private val onClose: () -> Unit
) {
    @Composable
    fun ColumnScope.Content() {
        // fillMaxSize takes all the space the parent allows, and SpaceBetween pushes the left and
        // right groups to opposite ends of the row.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left side
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Session box
                Box(
                    modifier = Modifier
                        .size(80.dp, 30.dp)
                        .background(AppColors.Background, RoundedCornerShape(6.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // Market and session are joined with a dash, e.g. market "Kalyan" and session
                    // "Open" show as "Kalyan - Open". The text sits inside a box of fixed 80 by 30
                    // dp size.
                    Text(
                        text = "$market - $session",
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // This caption is the literal word Close whatever the session value is.
                Text(
                    text = "Close",
                    color = Color.Gray,
                    fontSize = 12.sp
                )
            }

            // Right side
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The whole-rupee amount is turned into a Double and formatted to two decimals
                // using the device locale. For example, 50 shows as ₹50.00, or as ₹50,00 in a
                // locale that uses a decimal comma.
                Text(
                    text = "₹${"%.2f".format(Locale.getDefault(), amount.toDouble())}",
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )

                // A press calls onClose directly, with no confirmation step in between.
                IconButton(
                    onClick = onClose,
                    modifier = Modifier.size(24.dp)
                ) {
                    // contentDescription is null, so this icon has no spoken label of its own.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null
                    )
                }
            }
        }
    }
}
