/*
 * Free-text bank name field whose shown value is read from the shared UI state and whose every
 * edit goes to updateBankName, so the text displayed is whatever the view model stores back.
 */
package app.funds.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

internal class BankNameField(
    private val viewModel: FundsViewModel,
    private val uiState: State<FundsUiState>
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val bankName = uiState.value.bankName

        with(scope) {
            // remember keeps one callback instance for as long as viewModel stays the same.
            PremiumTextField(
                value = bankName,
                onValueChange = remember(viewModel) { { viewModel.updateBankName(it) } },
                label = "Enter Bank Name",
                icon = Icons.Default.AccountBalance
            )
        }
    }
}
