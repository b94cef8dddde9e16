/*
 * Draws one queued full sangam bet as a row. On the left is a fixed-size chip showing name and bet
 * type, with a "Close" label beside it. On the right are the formatted amount and a remove button.
 * The row holds no state: removal is only reported through onClick, and the caller decides what
 * that does.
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
import androidx.compose.material.icons.filled.Remove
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
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.ChipBackground
import java.util.Locale

@Composable
fun ColumnScope.FullSangamBidItemRow(
    sangamName: String,
    betType: String,
    amount: Int,
    onClick: () -> Unit
) {

    // fillMaxSize takes all the space the parent offers, and SpaceBetween pushes the left and
    // right groups to opposite edges with any slack between them.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Left side: bet label and session
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Bet label badge
            Box(
                modifier = Modifier
                    .size(80.dp, 30.dp)
                    .background(ChipBackground, RoundedCornerShape(6.dp)),

                contentAlignment = Alignment.Center
            ) {

                // The chip stays 80 by 30 dp however long the joined name and bet type text grows.
                Text(
                    text = "$sangamName - $betType",
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }


            // The session label is the literal "Close", and no parameter changes it.
            Text(
                text = "Close",
                color = Color.Gray,
                fontSize = 12.sp
            )
        }

        // Right side: amount and remove button
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The Int amount is shown with two decimals in the device's default locale. For
            // example, 250 becomes "₹250.00", or "₹250,00" in a locale that uses a decimal comma.
            Text(
                text = "₹${
                    String.format(
                        Locale.getDefault(),
                        "%.2f",
                        amount.toDouble()
                    )
                }",
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            // The 24 dp button forwards taps to onClick unchanged and removes nothing itself.
            IconButton(
                onClick = onClick,
                modifier = Modifier.size(24.dp)
            ) {
                Icon(
                    Icons.Filled.Remove,
                    contentDescription = null,
                    tint = Color.Red
                )
            }

        }

    }
}
