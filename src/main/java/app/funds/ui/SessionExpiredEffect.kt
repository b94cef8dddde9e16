/*
 * Shows a fixed session-expired snackbar when the logout flag is set; it neither logs out nor
 * resets the flag.
 */
package app.funds.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

suspend fun SessionExpiredEffect(
	snackbarHostState: SnackbarHostState,
	stateRef: State<FundsUiState>,
) {
	if (stateRef.value.logoutTrigger) {
		snackbarHostState.showSnackbar(message = "Session expired. Please login again.")
	}
}
