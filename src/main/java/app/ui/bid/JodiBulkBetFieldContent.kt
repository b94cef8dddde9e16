/*
 * Supplies a decoration lambda for a bet amount field; it draws a placeholder with the allowed bet
 * range while the input is empty, and it always draws the field's own text composable.
 */
package app.ui.bid

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState

internal class JodiBulkBetFieldContent(
    private val fieldState: State<BidUiState>,
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(
        innerTextField: @Composable () -> Unit,
    ) {
        if (fieldState
                .value.inputAmount.isEmpty()
        ) {
            // toInt() drops any fraction of each limit, so a range of 10.0 to 5000.0 reads
            // "₹10-₹5000".
            Text(
                "₹${fieldState.value.minBetAmount.toInt()}-₹${fieldState.value.maxBetAmount.toInt()}",
                color = Color(0xFF9E9E9E),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
            )
        }
        // This call is not inside the if, so the text composable is drawn both with and without
        // the placeholder.
        innerTextField()
    }
}
