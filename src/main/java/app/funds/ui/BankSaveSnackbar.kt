/*
 * Shows a confirmation snackbar each time the bank-details saved flag becomes true, then asks the
 * view model to reset it.
 */
package app.funds.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

@Composable
fun BankSaveSnackbar(snackbarHostState: SnackbarHostState, viewModel: FundsViewModel, uiState: State<FundsUiState>) {
	LaunchedEffect(uiState.value.isBankDetailsSaved) {
		if (uiState.value.isBankDetailsSaved) {
			snackbarHostState.showSnackbar("Bank details saved successfully")
			// Runs only after the snackbar is dismissed, because showSnackbar suspends until then.
			viewModel.clearBankSaveSuccess()
		}
	}
}
