/*
 * Builds a text field decoration whose grey hint shows the allowed bet range while no amount has
 * been typed.
 */
package app.ui.bid

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState

/**
 * Placeholder for the amount field showing the allowed bet range.
 */
@Composable
private fun SingleBulkAmountPlaceholder(
    amountState: State<BidUiState>
): @Composable (innerTextField: @Composable () -> Unit) -> Unit {
    // The state is read here, each time the decoration composes, not when it is built.
    return (@Composable { innerTextField ->
        if (amountState.value.inputAmount.isEmpty()) {
            // toInt drops decimals: limits 10.0 and 5000.5 display as "₹10-₹5000".
            Text(
                text = "₹${amountState.value.minBetAmount.toInt()}-₹${amountState.value.maxBetAmount.toInt()}",
                color = Color(0xFF9E9E9E),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
        }
        innerTextField()
    })
}
