/*
 * Draws the bottom summary bar of the jackpot bet screen: an optional highlighted title strip,
 * then a row with the bid count, the formatted total amount and a submit button. It is a class
 * whose constructor holds all the display values and whose invoke emits the UI. The bar therefore
 * shows only the values it was built with, and a fresh instance is needed for new totals. The
 * button calls the supplied onClick and draws its label from BidMessage.buttonContent.
 */
package app.jackpot.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors
import java.util.Locale

/**
 * Instances are invoked like composable functions, as in JackpotBetBottomBar(...)(); every field
 * is read-only.
 */
class JackpotBetBottomBar(
    private val title: String?,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val totalBids: Int,
    private val totalAmount: Double
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title drops the whole strip, so the summary row sits directly at the top of
            // the column.
            if (title != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.highlight.copy(alpha = 0.1f))
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = title,
                        color = AppColors.highlight,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }

            // SpaceBetween pushes the totals group to the start edge and the button to the end
            // edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both label/value pairs are grouped so they stay 20dp apart instead of spreading
                // across the row.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Text(
                            text = "Total Bids",
                            color = Color.Gray,
                            fontSize = 12.sp
                        )
                        Text(
                            text = totalBids.toString(),
                            color = Color.Black,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Black
                        )
                    }
                    Column {
                        Text(
                            text = "Total Amount",
                            color = Color.Gray,
                            fontSize = 12.sp
                        )
                        // Two decimals in the device locale: a total of 1250.5 shows as ₹1250.50,
                        // and in a locale that uses a decimal comma it shows as ₹1250,50.
                        Text(
                            text = "₹${String.format(Locale.getDefault(), "%.2f", totalAmount)}",
                            color = AppColors.primary,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Black
                        )
                    }
                }

                // When enabled is false the button turns light grey and ignores taps; the caller
                // decides when bidding is allowed.
                Button(
                    onClick = onClick,
                    modifier = Modifier.height(40.dp),
                    enabled = enabled,
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppColors.primary,
                        contentColor = Color.White,
                        disabledContainerColor = Color(0xFFE0E0E0),
                        disabledContentColor = Color.White
                    ),
                    contentPadding = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
                    content = BidMessage.buttonContent
                )
            }
        }
    }
}
