/*
 * Shows the current error once in a snackbar, then clears it in the model; with no error it does
 * nothing.
 */
package app.funds.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

suspend fun FundsSnackbarEffect(
	snackbarHostState: SnackbarHostState,
	stateRef: State<FundsUiState>,
	model: FundsViewModel,
) {
	stateRef.value.errorMessage?.let { message ->
		snackbarHostState.showSnackbar(message = message)
		// showSnackbar suspends until dismissed, so the error is cleared only afterwards.
		model.clearError()
	}
}
