/*
 * Supplies the confirm-withdrawal button's row content. The content depends on the
 * withdrawal-timing loading flag read from the shared UI state, so reading `state.value` during
 * composition triggers recomposition whenever that state changes.
 */
package app.funds.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class WithdrawButtonContent(
    val enabled: Boolean,
    val state: State<FundsUiState>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // While loading, `enabled` has no effect. A spinner and "Checking..." are shown instead of
        // the confirm label.
        if (state.value.withdrawTiming.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
            // Keeps 8 dp between the spinner and the text in the row.
            Spacer(Modifier.width(8.dp))
            Text(
                text = "Checking...",
                color = Color.White
            )
        } else {
            // `enabled` only greys out the label here; whether the button accepts clicks is not
            // decided in this content.
            Text(
                text = "Confirm Withdrawal",
                color = if (enabled) Color.White else Color.Gray,
                fontSize = 14.5.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
