/*
 * Renders a tappable "MAX" label that fills the deposit amount with the whole wallet balance.
 * Instances can be passed wherever a composable lambda with no arguments is expected, because the
 * class implements that function type and draws in invoke.
 */
package app.funds.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

class MaxButton(val viewModel: FundsViewModel, val state: State<FundsUiState>) : @Composable () -> Unit {
    @Composable override fun invoke() {
        Text(
            "MAX",
            modifier = Modifier
                .clickable {
                    // The balance is read from state.value inside the click handler, so the value
                    // used is the one current at tap time. toPlainString writes the number in full
                    // digits, not exponent form, before it goes to updateDepositAmount.
                    state.value.walletBalance.toBigDecimal()
                        .toPlainString()
                        .let(viewModel::updateDepositAmount)
                }
                .padding(8.dp),
            color = AppColors.accent,
            fontSize = 11.sp,
            fontWeight = FontWeight.Black,
        )
    }
}
