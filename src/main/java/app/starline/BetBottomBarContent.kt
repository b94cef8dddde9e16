/*
 * Builds the bottom bar of a bet screen: an optional notice strip above a row that shows the bid
 * count and the amount total, with an "Add" button at the far end. The composable holds no state.
 * The caller passes in the totals, the notice text, the enabled flag and the submit callback. The
 * caller must recompute these and recompose when the bets change. Tapping the button only calls
 * onSubmit, and only while enabled is true.
 */
package app.starline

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

@Composable
fun BetBottomBarContent(
    label: String?,
    onSubmit: () -> Unit,
    enabled: Boolean,
    totalBids: Int,
    totalAmount: Double,
) {
    Column {
        // A null label removes the whole strip, including its tinted background and padding, so
        // the bar becomes shorter instead of showing an empty band.
        if (label != null) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(AppColors.Notice.copy(0.1f))
                    .padding(horizontal = 16.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    label,
                    color = AppColors.Notice,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        // SpaceBetween keeps the totals group at the start and the button at the end, whatever the
        // width of the numbers.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both stat columns share this inner row, so the 20dp gap applies only between them
            // and not before the button.
            Row(horizontalArrangement = Arrangement.spacedBy(20.dp), verticalAlignment = Alignment.CenterVertically) {
                Column {
                    Text("Total Bids", color = Color.Gray, fontSize = 12.sp)
                    Text(
                        totalBids.toString(),
                        color = Color.Black,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Black
                    )
                }
                Column {
                    Text("Total Amount", color = Color.Gray, fontSize = 12.sp)
                    // The total always shows two decimals in the device's default locale. For
                    // example, 1234.5 becomes "₹1234.50", and in a locale that uses a comma for
                    // decimals it becomes "₹1234,50". Since the format has no grouping flag, no
                    // thousands separators appear.
                    Text(
                        "₹" + String.format(Locale.getDefault(), "%.2f", totalAmount),
                        color = AppColors.Primary,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Black
                    )
                }
            }
            // When enabled is false, the button turns light grey, keeps its white text and ignores
            // taps. The height is fixed at 40dp so the row height does not depend on the text
            // size.
            Button(
                onClick = onSubmit,
                modifier = Modifier.height(40.dp),
                enabled = enabled,
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.Primary,
                    contentColor = Color.White,
                    disabledContainerColor = Color(0xFFE0E0E0),
                    disabledContentColor = Color.White
                ),
                contentPadding = PaddingValues(horizontal = 24.dp, vertical = 8.dp)
            ) { Text("Add", fontWeight = FontWeight.Bold) }
        }
    }
}
