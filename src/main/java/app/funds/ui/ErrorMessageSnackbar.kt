/*
 * Shows the current error message in a snackbar, then clears it through the view model.
 */
package app.funds.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

@Composable
fun ErrorMessageSnackbar(snackbarHostState: SnackbarHostState, uiState: State<FundsUiState>, viewModel: FundsViewModel) {
	// Keyed on the message text, so the same text set again before clearing is not shown twice.
	LaunchedEffect(uiState.value.errorMessage) {
		// A null message means no error, so nothing is shown.
		uiState.value.errorMessage?.let { error ->
			snackbarHostState.showSnackbar(
				message = error
			)
			viewModel.clearError()
		}
	}
}
