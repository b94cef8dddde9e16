/*
 * Computes the potential payout once a bet succeeds, writing the amount and a ready flag into
 * state owned by the caller.
 */
package app.jackpot.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@Composable
fun payoutCalculationEffect(
    betState: State<JackpotBetUiState>,
    payoutAmount: MutableState<Double?>,
    payoutReady: MutableState<Boolean?>
) {
    // The effect restarts whenever successMessage changes; a change back to null does nothing.
    LaunchedEffect(betState.value.successMessage) {
        if (betState.value.successMessage != null) {
            // Falls back to a 90x multiplier when no payout matches the selected bet type
            val payoutMultiplier =
                betState.value.selectedMarket?.payouts
                    ?.find { it.betType == betState.value.selectedBetType }
                    ?.payoutMultiplier ?: 90.0

            // For example, a total of 50.0 with no matching payout entry gives 50.0 × 90.0 =
            // 4500.0.
            val calculatedPayout = betState.value.totalAmount * payoutMultiplier
            payoutAmount.value = calculatedPayout
            payoutReady.value = true
        }
    }
}
