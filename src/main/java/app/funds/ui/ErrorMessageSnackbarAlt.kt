/*
 * Shows any non-null error message in a snackbar and calls clearError only after the snackbar is
 * dismissed.
 */
package app.funds.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

@Composable
fun ErrorMessageSnackbarAlt(snackbarHostState: SnackbarHostState, uiState: State<FundsUiState>, viewModel: FundsViewModel) {
	LaunchedEffect(uiState.value.errorMessage) {
		uiState.value.errorMessage?.let { error ->
			snackbarHostState.showSnackbar(
				message = error
			)
			viewModel.clearError()
		}
	}
}
