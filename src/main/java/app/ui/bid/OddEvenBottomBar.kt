/*
 * Lays out a full-width bottom bar that sits above the navigation bar, with the total bid count
 * and total amount side by side on the left and a rounded SUBMIT button on the right. The caller
 * supplies both figures, decides when the button is enabled and handles the tap, so the bar keeps
 * no state of its own.
 */
package app.ui.bid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
fun OddEvenBottomBar(
    onClick: () -> Unit,
    enabled: Boolean,
    totalBids: Int,
    totalAmount: Double
) {

    // SpaceBetween pushes the stats group to the start and the button to the end, leaving any
    // spare width between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,

        verticalAlignment = Alignment.CenterVertically
    ) {

        // ✅ LEFT SIDE STATS (Total Bids + Amount) side-by-side
        Row(
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // ---------------- TOTAL BIDS ----------------
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                // Each stat is a small caption in the secondary colour over a bold value in the
                // accent colour, and the Total Amount column below repeats the same pattern.
                Text(
                    text = "Total Bids",
                    color = AppColors.secondary,   // ✅ sub text
                    style = MaterialTheme.typography.bodySmall
                )

                Text(
                    text = totalBids.toString(),
                    color = AppColors.accent,      // ✅ accent number
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }

            // ---------------- AMOUNT ----------------
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Total Amount",
                    color = AppColors.secondary,
                    style = MaterialTheme.typography.bodySmall
                )

                // toInt cuts off the fraction rather than rounding, so an amount of 150.75 is
                // shown as "₹ 150". Fractional amounts never appear here.
                Text(
                    text = "₹ ${totalAmount.toInt()}",
                    color = AppColors.accent,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }

        // ✅ RIGHT SIDE BUTTON
        Button(
            onClick = onClick,
            enabled = enabled,

            modifier = Modifier
                .height(48.dp)
                .widthIn(min = 120.dp),

            shape = RoundedCornerShape(24.dp),

            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.accent,
                disabledContainerColor = AppColors.accent.copy(0.5f),

            )
        ) {
            // The label is the same whether or not the button is enabled. Only the container
            // colour changes, dropping to the accent colour at half alpha when the button is
            // disabled.
            Text("SUBMIT", fontWeight = FontWeight.Bold)
        }
    }
}
