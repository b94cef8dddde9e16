/*
 * Shows a snackbar when the deposit success flag becomes true.
 */
package app.funds.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
fun DepositSuccessSnackbar(snackbarHostState: SnackbarHostState, uiState: State<FundsUiState>) {
	LaunchedEffect(uiState.value.isDepositSuccess) {
		// The effect is keyed on the flag, so a later success shows again only after the flag has
		// gone back to false.
		if (uiState.value.isDepositSuccess) {
			snackbarHostState.showSnackbar("Deposit request submitted successfully")
		}
	}
}
