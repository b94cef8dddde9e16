/*
 * Draws the Odd/Even ADD BID button, enabled only when the typed points, the group choice and
 * canBet all allow a bet, and shows any input error from the state under it. Clicks go to an
 * OddEvenActionHandler built from the view model.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenState
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * ADD BID button row for Odd/Even screen.
 */
@Composable
internal fun LazyItemScope.OddEvenBetItem(
    state: OddEvenState,
    canBet: Boolean,
    viewModel: OddEvenViewModel
) {
    // Points text that does not parse, including an empty field, counts as 0.0, so "", "abc" and
    // "9.5" all leave the button disabled.
    val pointsValue = state.points.toDoubleOrNull() ?: 0.0
    val hasValidPoints = pointsValue >= 10
    // At least one of the odd or even groups must be picked.
    val hasOddTypeSelected = state.addOddDigits || state.addEvenDigits
    // Example: points "10", odd picked and canBet true give an enabled button; the same with
    // canBet false stays disabled.
    val isEnabled = hasValidPoints && hasOddTypeSelected && canBet

    Column(
        modifier = Modifier.background(AppColors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keyed on the view model, so the handler is built once and reused across recompositions
        // until the view model changes.
        val onClick = remember(viewModel) {
            OddEvenActionHandler(viewModel, 5)
        }

        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .height(48.dp),
            enabled = isEnabled,
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.primary,
                disabledContainerColor = AppColors.primary.copy(alpha = 0.5f)
            ),
            content = ComposableSingletons.lambda2
        )
        // Nothing extra is drawn when inputError is null.
        state.inputError?.let { error ->
            Text(
                text = error,
                color = AppColors.error,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(
                    start = 16.dp, end = 16.dp, bottom = 8.dp
                )
            )
        }
    }
}
