package app.funds.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

@Composable
fun DepositStatusSnackbar(snackbarHostState: SnackbarHostState, uiState: State<FundsUiState>, viewModel: FundsViewModel) {
	// Show snackbar for the deposit status
	LaunchedEffect(uiState.value.depositConfirmStatus) {
		// Null means nothing is waiting to be shown.
		val status = uiState.value.depositConfirmStatus ?: return@LaunchedEffect
		// showSnackbar suspends until dismissed, so the reset below runs only afterwards.
		// Unmatched statuses show nothing and go straight to the reset, which also clears
		// payuError.
		when (status) {
			"SUCCESS" -> {
				snackbarHostState.showSnackbar(
					message = "Deposit successful! Wallet updated."
				)
			}
			"PENDING" -> {
				snackbarHostState.showSnackbar(
					message = "Deposit submitted. Awaiting verification."
				)
			}
			"FAILED" -> {
				snackbarHostState.showSnackbar(
					message = uiState.value.depositConfirmMessage ?: "Deposit failed"
				)
			}
		}
		// Clear status after showing
		viewModel._uiState.update { it.copy(isDepositSuccess = false, depositConfirmStatus = null, depositConfirmMessage = null, payuError = null) }
	}
}
